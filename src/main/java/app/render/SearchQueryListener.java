package app.render;

import androidx.appcompat.widget.SearchView;

import pl.draroria.metromap.MapActivity;

import runtime.NullChecks;

/**
 * Refilters search suggestions as the user types. Submitting does nothing beyond the null check.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MapActivity activity;

    public SearchQueryListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final void onQueryTextChange(String str) {
        NullChecks.checkNotNullParameter(str, "newText");
        SearchView searchView = this.activity.searchView;
        if (searchView != null) {
            // Every text change refilters the suggestions adapter, and Filter runs the work
            // asynchronously.
            searchView.getSuggestionsAdapter().getFilter().filter(str);
            return;
        }
        NullChecks.throwUninitializedPropertyAccessException("searchView");
        throw null;
    }

    @Override
    public final void onQueryTextSubmit(String str) {
        NullChecks.checkNotNullParameter(str, "query");
    }
}
