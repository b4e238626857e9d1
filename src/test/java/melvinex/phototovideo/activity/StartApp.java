package melvinex.phototovideo.activity;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import melvinex.phototovideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app's screen, with Robolectric standing in for Android, on the video file named by
 * -Dvideo, and prints what the screen then holds. The default test run leaves it out; see README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Intent intent = new Intent().putExtra("video_path", System.getProperty("video"));
        PlayVideoFromMyCreationActivity activity =
                Robolectric.buildActivity(PlayVideoFromMyCreationActivity.class, intent).setup().get();
        VideoView video = activity.findViewById(R.id.vvMyCreationVideo);
        System.out.println("video: " + shadowOf(video).getVideoURIString()
                + (video.isPlaying() ? " (playing)" : " (not playing)"));
        System.out.println("banner: " + shown(activity.findViewById(R.id.adView)));
        System.out.println("back button: " + shown(activity.findViewById(R.id.ivBack)));
    }

    private static String shown(View view) {
        return view.isShown() ? "shown" : "hidden";
    }
}
