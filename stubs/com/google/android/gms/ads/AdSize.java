/*
 * Stand-in for the AdMob SDK's AdSize (an ad service, not rebuilt here): it holds no size, since
 * the stand-in AdView shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
