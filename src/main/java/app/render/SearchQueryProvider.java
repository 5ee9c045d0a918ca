package app.render;

import android.database.Cursor;
import android.widget.FilterQueryProvider;

/**
 * Supplies a fresh {@link SearchCursor} for every filter query.
 */
public final class SearchQueryProvider implements FilterQueryProvider {
    /**
     * constraint must not be null; every query gets a new cursor.
     */
    @Override public final Cursor runQuery(CharSequence constraint) {
        return new SearchCursor(constraint.toString());
    }
}
