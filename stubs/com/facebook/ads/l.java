// Stand-in for the Facebook Audience Network SDK's interstitial, under the renamed name the app
// uses. Every load succeeds at once; nothing stays on screen here, so e() uses the ad up and the
// listener hears it displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;

public class l implements b {

    private n listener;
    private boolean loaded;

    public l(Context context, String placementId) {
    }

    /** Sets the listener. */
    public void a(n listener) {
        this.listener = listener;
    }

    /** Loads. */
    public void a() {
        loaded = true;
        if (listener != null) {
            listener.a(this);
        }
    }

    /** Whether an ad is loaded. */
    public boolean d() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void e() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.e(this);
            listener.d(this);
        }
    }

    /** Destroys. */
    public void c() {
        loaded = false;
        listener = null;
    }
}
