package app.render;

import android.view.MenuItem;
import android.view.View;

import pl.draroria.metromap.MapActivity;

import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Expands the search action view on click. Throws if searchItem has not been set yet.
 */
public final class SearchItemClickListener implements View.OnClickListener {
    public final MapActivity activity;

    public SearchItemClickListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Preferences.Key<Integer> launchCountKey = MapActivity.launchCountKey;
        MapActivity mapActivity = this.activity;
        Intrinsics.checkNotNullParameter(mapActivity, "this$0");
        MenuItem menuItem = mapActivity.searchItem;
        if (menuItem != null) {
            menuItem.expandActionView();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("searchItem");
            throw null;
        }
    }
}
