package app.render;

import androidx.appcompat.widget.SearchView;

import pl.draroria.metromap.MapActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Refilters search suggestions as the user types. Submitting is left to the SearchView.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MapActivity activity;

    public SearchQueryListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        Intrinsics.checkNotNullParameter(str, "newText");
        SearchView searchView = this.activity.searchView;
        if (searchView != null) {
            // Every text change refilters the suggestions adapter, and Filter runs the work
            // asynchronously.
            searchView.getSuggestionsAdapter().getFilter().filter(str);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("searchView");
        throw null;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        Intrinsics.checkNotNullParameter(str, "query");
        // Returning false leaves the submit to the SearchView, which sends the SEARCH intent.
        return false;
    }
}
