/*
 * Binds each cursor row's name and icon columns to the name and icon views of the suggestion
 * layout; it starts with no cursor and gets one through filtering.
 */
package metro

import android.content.Context
import androidx.cursoradapter.widget.SimpleCursorAdapter
import app.render.SearchQueryProvider
import pl.draroria.atmmetroplan.R

/** The search suggestions: one row a matching station, with its name and icon. */
class SuggestionsAdapter(context: Context) : SimpleCursorAdapter(
    context, R.layout.suggestion, null, arrayOf("name", "icon"), intArrayOf(R.id.name, R.id.icon), 0
) {
    init {
        // Each filter pass asks SearchQueryProvider for the rows that match the typed text.
        filterQueryProvider = SearchQueryProvider()
    }
}
