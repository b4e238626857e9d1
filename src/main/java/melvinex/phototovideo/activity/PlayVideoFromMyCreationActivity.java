/*
 * Plays the video whose path arrives in the "video_path" intent extra, full screen with standard
 * media controls, and loads a banner plus one Facebook and one AdMob interstitial. Closing either
 * interstitial schedules repeated reloads of that ad on the shared handler and then finishes the
 * activity. showInterstitialAd tries the Facebook ad first, then AdMob, each after a short loading
 * dialog, and finishes at once when neither has loaded. onDestroy clears every pending reload
 * before destroying the ad objects.
 */
package melvinex.phototovideo.activity;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import melvinex.diwalimvmak.view.LoadingDialog;
import melvinex.phototovideo.R;

public class PlayVideoFromMyCreationActivity extends AppCompatActivity implements View.OnClickListener, InterstitialAdListener {

    private VideoView videoView;
    private ImageView backButton;
    private String videoPath;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private com.facebook.ads.InterstitialAd fbInterstitialAd;
    /**
     * Shared by both reload schedulers so onDestroy can cancel every pending reload with a single
     * removeCallbacksAndMessages call.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video_from_my_creation);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        videoPath = getIntent().getStringExtra("video_path");

        // One request object is reused for the AdMob interstitial and the banner below.
        AdRequest adRequest = new AdRequest.Builder().build();
        loadFbInterstitial();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.INTRESTITIAL_AD_PUB_ID));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                // The reload is queued on the shared handler before finishing, so it stays pending
                // until onDestroy clears the handler.
                scheduleAdMobReload();
                closeScreen();
            }
        });

        //load adview
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            // If finding or loading the banner throws, the error is only logged and video setup
            // below still runs, leaving adView possibly null.
            try {
                adView = findViewById(R.id.adView);
                adView.setVisibility(View.VISIBLE);
                adView.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        setupVideoPlayer();
    }

    private void setupVideoPlayer() {
        videoView = findViewById(R.id.vvMyCreationVideo);
        // getStringExtra returns null when the extra is absent, so the caller must supply
        // "video_path".
        videoView.setVideoURI(Uri.parse(videoPath));
        MediaController mediaController = new MediaController(this);
        // The controller is anchored to and drives the same VideoView, so its play, pause and seek
        // buttons act on this video.
        mediaController.setAnchorView(videoView);
        mediaController.setMediaPlayer(videoView);
        videoView.setMediaController(mediaController);
        videoView.start();
        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back arrow is handled; clicks from any other view fall through with no
            // effect.
            case R.id.ivBack:
                onBackPressed();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes directly, so leaving this way shows no interstitial.
        finish();
    }

    @Override
    public void onResume() {
        // adView stays null when isAdVisible is false or its lookup threw, hence the check in both
        // lifecycle methods.
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    private void loadFbInterstitial() {
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(PlayVideoFromMyCreationActivity.this,
                getString(R.string.FB_INTERSTIAL));
        // With the activity as listener, dismissing this ad runs onInterstitialDismissed, which
        // schedules a reload and closes the screen.
        fbInterstitialAd.setAdListener(this);
        fbInterstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        scheduleFbAdReload();
        closeScreen();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    public void showInterstitialAd() {
        // Facebook is checked first, so AdMob is shown only when the Facebook ad has not loaded.
        if (fbInterstitialAd.isAdLoaded()) {
            // The non-cancelable dialog covers the screen for the 1000 ms delay before the ad
            // appears.
            final AlertDialog alertDialog = new LoadingDialog(this, R.style.Custom);
            alertDialog.setCancelable(false);
            alertDialog.show();
            // A new Handler is used here rather than the field, so onDestroy's
            // removeCallbacksAndMessages does not cancel this pending show.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    alertDialog.dismiss();
                    fbInterstitialAd.show();
                }
            }, 1000);
            Toast.makeText(PlayVideoFromMyCreationActivity.this, "show ads", Toast.LENGTH_SHORT).show();
        } else if (interstitialAd.isLoaded()) {
            final AlertDialog alertDialog = new LoadingDialog(PlayVideoFromMyCreationActivity.this, R.style.Custom);
            alertDialog.setCancelable(false);
            alertDialog.show();
            // Same pattern as the Facebook branch, but with a 2000 ms wait before the AdMob ad is
            // shown.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    alertDialog.dismiss();
                    interstitialAd.show();
                }
            }, 2000);
            Toast.makeText(PlayVideoFromMyCreationActivity.this, "show ads", Toast.LENGTH_SHORT).show();
        } else {
            // With neither ad ready, both reload loops start and the screen closes without showing
            // anything.
            scheduleFbAdReload();
            scheduleAdMobReload();
            closeScreen();
        }
    }

    /**
     * The runnable reposts itself, so it first runs 30 000 ms after this call and then every 30
     * 000 ms, until onDestroy removes it.
     */
    public void scheduleFbAdReload() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fbInterstitialAd.loadAd();
                if (handler != null) {
                    handler.postDelayed(this, 30000L);
                }
            }
        }, 30000L);
    }

    /**
     * Reposts itself, so the first load runs 1000 ms after this call and then again every 1000 ms
     * until onDestroy removes it.
     */
    public void scheduleAdMobReload() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
                if (handler != null) {
                    handler.postDelayed(this, 1000L);
                }
            }
        }, 1000L);
    }

    /**
     * Both dismissal listeners and the no-ad branch end here, so changing how the screen closes
     * changes all three paths.
     */
    public void closeScreen() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy so the ad objects go while the activity is still valid;
        // the reloads stop first, so none loads a destroyed ad.
        handler.removeCallbacksAndMessages(null);
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
