// Stand-in for the Facebook Audience Network SDK's interstitial listener, under the renamed name
// the app uses.
package com.facebook.ads;

public interface n {

    /** Loaded. */
    void a(b ad);

    /** Failed to load. */
    void a(b ad, c error);

    /** Clicked. */
    void b(b ad);

    /** Impression logged. */
    void c(b ad);

    /** Dismissed. */
    void d(b ad);

    /** Displayed. */
    void e(b ad);
}
