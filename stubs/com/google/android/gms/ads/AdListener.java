// Stand-in for Google Mobile Ads 19.x AdListener (play-services-ads is not served here): the calls an ad makes back.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(int errorCode) {}
    public void onAdClosed() {}
}
