/*
 * Holds the map screen's views, looked up once, so code reaches the ad banner, the zoomable map
 * image and the toolbar through typed fields; the toolbar has a nested binding of its own.
 */
package pl.draroria.atmmetroplan.databinding;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.ortiz.touchview.TouchImageView;

/**
 * View binding of layout map_activity: the root, the banner, the map view and the toolbar.
 */
public final class MapActivityBinding {
    public final LinearLayout rootView;
    public final AdView banner;
    public final TouchImageView mapImageView;
    public final ToolbarBinding toolbar;

    public MapActivityBinding(LinearLayout rootView, AdView banner, TouchImageView mapImageView, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.banner = banner;
        this.mapImageView = mapImageView;
        this.toolbar = toolbar;
    }
}
