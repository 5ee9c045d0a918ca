/*
 * Acts on a chosen stop: if the stop's label equals the query this runnable was created with and
 * the search view still shows that query, it zooms the map to the stop's offset point; otherwise
 * it expands the search action view, submits the label as the query and clears focus. The
 * activity's searchView, searchItem and binding must be set before run, or it throws.
 */
package app.render;

import android.graphics.PointF;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import pl.draroria.atmmetroplan.databinding.MapActivityBinding;
import pl.draroria.metromap.MapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToMatchRunnable implements Runnable {
    public final MapActivity activity;
    public final String query;
    public final AppEntry stop;

    public ScrollToMatchRunnable(AppEntry appEntry, String query, MapActivity mapActivity) {
        this.stop = appEntry;
        this.query = query;
        this.activity = mapActivity;
    }

    @Override
    public final void run() {
        AppEntry stop = this.stop;
        Intrinsics.checkNotNullParameter(stop, "$stop");
        MapActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String label = stop.label;
        String query = this.query;
        // Both checks are needed: the label must match the captured query and the live SearchView
        // text must still be that query, so with label "A", query "A" and the view showing "AB",
        // the code falls through and resubmits "A".
        if (Intrinsics.areEqual(label, query)) {
            SearchView searchView = activity.searchView;
            if (searchView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchView");
                throw null;
            }
            if (Intrinsics.areEqual(searchView.getQuery().toString(), query)) {
                MapActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // ZoomToPoint is queued for the next animation frame of the map view rather than
                // run at once.
                binding.mapImageView.postOnAnimation(binding.mapImageView.new ZoomToPoint(new PointF(stop.offsetX, stop.offsetY)));
                return;
            }
        }
        MenuItem menuItem = activity.searchItem;
        if (menuItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchItem");
            throw null;
        }
        menuItem.expandActionView();
        SearchView searchView2 = activity.searchView;
        if (searchView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchView");
            throw null;
        }
        // Passing true submits the query as well as setting its text, so the search is carried out
        // again for the label.
        searchView2.setQuery(label, true);
        SearchView searchView3 = activity.searchView;
        if (searchView3 != null) {
            searchView3.clearFocus();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("searchView");
            throw null;
        }
    }
}
