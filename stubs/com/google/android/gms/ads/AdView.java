// Stand-in for the Google Mobile Ads banner, which no registry here serves: a plain placeholder
// banner that reports each load to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public final class AdView extends TextView {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
        setTextColor(Color.BLACK);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * This always reports a successful load and never calls onAdFailedToLoad, as the real banner
     * can.
     */
    public void loadAd(AdRequest request) {
        setText("Ad");
        post(adListener::onAdLoaded);
    }
}
