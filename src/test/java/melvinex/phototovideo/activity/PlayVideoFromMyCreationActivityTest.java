/*
 * Robolectric tests for the video screen, launched with a video_path extra. They check playback,
 * the back button, the banner's life cycle and the order in which interstitials are shown.
 * Facebook's interstitial is shadowed so that it loads at once and closes on show. The AdMob
 * interstitial is the stub, which behaves the same way.
 */
package melvinex.phototovideo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;

import java.time.Duration;

import melvinex.diwalimvmak.view.LoadingDialog;
import melvinex.phototovideo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registering the shadow here makes every Facebook InterstitialAd the activity creates run
 * FacebookInterstitial's methods.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayVideoFromMyCreationActivityTest.FacebookInterstitial.class)
public class PlayVideoFromMyCreationActivityTest {

    /** Facebook's interstitial with no network: every load succeeds at once, show dismisses it. */
    @Implements(InterstitialAd.class)
    public static class FacebookInterstitial {
        /**
         * This is the shadowed ad itself, passed back to each listener callback.
         */
        @RealObject private InterstitialAd ad;
        private InterstitialAdListener listener;
        private boolean loaded;

        /**
         * The empty body keeps the real constructor from running.
         */
        @Implementation
        protected void __constructor__(Context context, String placementId) {
        }

        @Implementation
        protected void setAdListener(InterstitialAdListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void loadAd() {
            // The flag is set before the callback, so a listener that calls isAdLoaded inside
            // onAdLoaded gets true.
            loaded = true;
            listener.onAdLoaded(ad);
        }

        @Implementation
        protected boolean isAdLoaded() {
            return loaded;
        }

        @Implementation
        protected boolean show() {
            // Clearing the flag means the ad can be shown only once per load. Displayed and
            // dismissed both fire inside this call.
            loaded = false;
            listener.onInterstitialDisplayed(ad);
            listener.onInterstitialDismissed(ad);
            return true;
        }

        @Implementation
        protected void destroy() {
        }
    }

    private ActivityController<PlayVideoFromMyCreationActivity> controller;
    private PlayVideoFromMyCreationActivity activity;

    @Before
    public void launch() {
        Intent intent = new Intent().putExtra("video_path", "/sdcard/clip.mp4");
        // setup() takes the activity through to resumed and visible before each test.
        controller = Robolectric.buildActivity(PlayVideoFromMyCreationActivity.class, intent).setup();
        activity = controller.get();
    }

    /**
     * This advances the paused main looper's clock by millis and runs every task that falls due by
     * then.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playsTheVideoNamedByTheExtra() {
        VideoView video = activity.findViewById(R.id.vvMyCreationVideo);
        assertEquals("/sdcard/clip.mp4", shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
    }

    @Test
    public void backButtonClosesTheScreen() {
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerShowsAndIsReleasedWithTheScreen() {
        AdView banner = activity.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        // Destroying the screen must call the banner's destroy, which drops the placeholder strip,
        // so the child count goes from 1 to 0.
        controller.pause().stop().destroy();
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void interstitialsShowFacebookThenAdMobThenCloseAtOnce() {
        activity.showInterstitialAd();
        Dialog facebookWait = ShadowDialog.getLatestDialog();
        assertTrue(facebookWait instanceof LoadingDialog && facebookWait.isShowing());
        // Idling 999 ms and then 1 ms pins the Facebook wait at exactly 1000 ms.
        idle(999);
        assertFalse(activity.isFinishing());
        idle(1);
        assertFalse(facebookWait.isShowing());
        assertTrue(activity.isFinishing());

        // Clearing the finishing flag lets the same activity be tried again.
        shadowOf(activity).resetIsFinishing();
        activity.showInterstitialAd();
        Dialog adMobWait = ShadowDialog.getLatestDialog();
        // The Facebook ad was used up, so this call goes to AdMob with a new dialog. Its wait is
        // pinned at 2000 ms.
        assertNotSame(facebookWait, adMobWait);
        assertTrue(adMobWait.isShowing());
        idle(1999);
        assertFalse(activity.isFinishing());
        idle(1);
        assertFalse(adMobWait.isShowing());
        assertTrue(activity.isFinishing());

        shadowOf(activity).resetIsFinishing();
        // With both ads used up, the screen closes at once and no new dialog appears.
        activity.showInterstitialAd();
        assertTrue(activity.isFinishing());
        assertSame(adMobWait, ShadowDialog.getLatestDialog());

        // Both reloads were scheduled: after 30 s the Facebook ad is ready again.
        idle(30000);
        activity.showInterstitialAd();
        assertNotSame(adMobWait, ShadowDialog.getLatestDialog());

        // Closing the screen stops every reload: nothing is left to run once it is destroyed.
        idle(1000);
        // idle(0) runs whatever is due now. After that, a zero next-task time shows that the main
        // looper has nothing left scheduled.
        controller.pause().stop().destroy();
        idle(0);
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
