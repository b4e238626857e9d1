package melvinex.diwalimvmak.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A dialog that shows an indeterminate progress spinner while an ad gets ready.
 */
public class LoadingDialog extends AlertDialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        setView(progressBar);
    }
}
