// Stand-in for the Facebook Audience Network SDK's ad error, under the renamed name the app uses.
package com.facebook.ads;

public class c {
}
