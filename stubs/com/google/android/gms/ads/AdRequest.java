// Stand-in for the ad SDK's request (the SDK is not served here); it carries nothing and is never
// sent.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
