/*
 * Reacts to a tap on a search suggestion by moving the adapter's cursor to the tapped row, reading
 * its name column and submitting that text as the query. A tap therefore runs the same search as
 * typing the station's name and pressing search.
 */
package app.render;

import android.database.Cursor;

import androidx.appcompat.widget.SearchView;

import pl.draroria.metromap.MapActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Searches the station of a clicked suggestion: its name goes into the search view and is
 * submitted.
 */
public final class SuggestionClickListener implements SearchView.OnSuggestionListener {
    public final MapActivity activity;

    public SuggestionClickListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final boolean onSuggestionSelect(int position) {
        // Selecting a row leaves the typed query as it is.
        return true;
    }

    @Override
    public final boolean onSuggestionClick(int position) {
        SearchView searchView = this.activity.searchView;
        if (searchView == null) {
            // A null field means the activity has not assigned its search view yet; this throws
            // just as a Kotlin lateinit read would.
            Intrinsics.throwUninitializedPropertyAccessException("searchView");
            throw null;
        }
        Cursor cursor = searchView.getSuggestionsAdapter().getCursor();
        cursor.moveToPosition(position);
        searchView.setQuery(cursor.getString(cursor.getColumnIndexOrThrow("name")), true);
        return true;
    }
}
