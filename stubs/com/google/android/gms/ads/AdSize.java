// Stand-in for the ad SDK's banner size (the SDK is not served here); names a size, nothing more.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
