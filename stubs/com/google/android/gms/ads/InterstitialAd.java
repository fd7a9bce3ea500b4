// Stand-in for Google Mobile Ads 19.x InterstitialAd (play-services-ads is not served here): no ad network, so a load
// delivers a plain test ad on the main looper, and show() logs it and closes it. The ad unit ID may be set only once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private AdListener adListener;private boolean loaded;private String adUnitId;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) throw new IllegalStateException("ad unit ID already set");
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes at once; the real ad calls onAdClosed only when dismissed.
     */
    public void show() {
        Log.i("Ads", "interstitial shown");
        loaded = false;
        if (adListener != null) adListener.onAdClosed();
    }
}
