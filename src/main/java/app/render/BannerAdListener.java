package app.render;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import pl.draroria.atmmetroplan.databinding.MapActivityBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the banner when loading fails and resets the map view's zoom when an ad loads.
 */
public final class BannerAdListener extends AdListener {
    public final MapActivityBinding binding;

    public BannerAdListener(MapActivityBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdView adView = this.binding.banner;
        Intrinsics.checkNotNullExpressionValue(adView, "banner");
        // A failed banner takes no layout space.
        adView.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded() {
        this.binding.mapImageView.resetZoom();
    }
}
