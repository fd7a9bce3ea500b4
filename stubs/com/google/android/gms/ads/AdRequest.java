// Stand-in for Google Mobile Ads 19.x AdRequest (play-services-ads is not served here): carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
