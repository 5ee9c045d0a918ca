package com.google.android.gms.internal.ads;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.ortiz.touchview.TouchImageView;

/**
 * View binding of layout map_activity: the root, the banner, the map view and the toolbar.
 */
public final class ip0 {
    public final LinearLayout v;
    public final AdView w;
    public final TouchImageView x;
    public final fi0 y;

    public ip0(LinearLayout root, AdView banner, TouchImageView mapImageView, fi0 toolbar) {
        this.v = root;
        this.w = banner;
        this.x = mapImageView;
        this.y = toolbar;
    }
}
