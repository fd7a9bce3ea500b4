// Stand-in for Google Mobile Ads 19.x AdView (play-services-ads is not served here): only declared by the albums.
package com.google.android.gms.ads;

public class AdView {
}
