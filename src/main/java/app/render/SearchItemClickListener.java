/*
 * Expands the activity's search menu item into its action view whenever the clicked view is
 * tapped; if searchItem has not been assigned yet, the click throws instead of doing nothing.
 */
package app.render;

import android.view.MenuItem;
import android.view.View;

import pl.draroria.metromap.MapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchItemClickListener implements View.OnClickListener {
    public final MapActivity activity;

    public SearchItemClickListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final void onClick(View view) {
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
