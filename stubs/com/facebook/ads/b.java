// Stand-in for the Facebook Audience Network SDK's ad type, under the renamed name the app uses.
package com.facebook.ads;

public interface b {
}
