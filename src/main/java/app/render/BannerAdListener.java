package app.render;

import ads.AdListener;
import ads.LoadAdError;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.ip0;
import com.ortiz.touchview.TouchImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the banner when loading fails and calls m() on the map view when an ad loads.
 */
public final class BannerAdListener extends AdListener {
    public final ip0 binding;

    public BannerAdListener(ip0 binding) {
        this.binding = binding;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdView adView = (AdView) this.binding.w;
        Intrinsics.checkNotNullExpressionValue(adView, "banner");
        // 8 is View.GONE, so a failed banner takes no layout space.
        adView.setVisibility(8);
    }

    @Override
    public final void onAdLoaded() {
        ip0 binding = this.binding;
        ((TouchImageView) binding.x).m();
    }
}
