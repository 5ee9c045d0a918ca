/*
 * Fills a cursor with each station whose label has a word starting with the lowercased query,
 * keeping station order; the rows hold an id, the label and the icon.
 */
package app.render;

import android.database.MatrixCursor;

import java.util.ArrayList;

/** Builds a MatrixCursor of the stations matching a query. */
public final class SearchCursor extends MatrixCursor {
    public SearchCursor(String query) {
        super(new String[]{"_id", "name", "icon"}, Stations.stations.length);
        // Queries shorter than two characters leave the cursor empty.
        if (query.length() > 0 && query.length() >= 2) {
            String q = query.toLowerCase(Stations.locale);
            ArrayList<AppEntry> hits = new ArrayList<>();
            for (AppEntry a : Stations.stations) {
                if (a.matches(q)) {
                    hits.add(a);
                }
            }

            for (AppEntry a : hits) {
                // The id is the label's hash, so equal labels get equal ids.
                addRow(new Object[]{a.label.hashCode(), a.label, a.icon});
            }
        }
    }
}
