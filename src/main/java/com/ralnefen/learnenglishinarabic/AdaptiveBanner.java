package com.ralnefen.learnenglishinarabic;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Puts a banner as wide as the screen into the given frame and loads an ad into it.
 */
public class AdaptiveBanner {

    public AdaptiveBanner(Activity activity, FrameLayout frame, String adUnitId) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp));
        frame.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
