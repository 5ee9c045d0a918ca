/*
 * Checks search end to end: suggestions as the user types, and the SEARCH intent with its log,
 * shortcut and search box. It also covers panning the map to a searched or tapped station,
 * word-start matching, and which queries push a shortcut.
 */
package pl.draroria.metromap

import android.app.SearchManager
import android.content.pm.ShortcutManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.render.AppEntry
import app.render.Stations
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import pl.draroria.atmmetroplan.R

class SearchTest : AppTest() {
    /**
     * Lazy, so a test that launches its own activity doesn't start this one as well.
     */
    private val controller by lazy { launch() }
    private val activity by lazy { controller.get() }

    @Before
    fun clearShortcuts() {
        // Dynamic shortcuts are cleared so each test counts only the ones it pushes.
        shortcuts().removeAllDynamicShortcuts()
    }

    private fun shortcuts() = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java)

    private fun station(label: String) = Stations.stations.first { it.label == label }

    /** Asserts that the map is zoomed in with [station] at the centre of the view. */
    private fun assertCentredOn(station: AppEntry, activity: MapActivity = this.activity) {
        val map = activity.binding.mapImageView
        assertEquals(ImageView.ScaleType.MATRIX, map.scaleType)
        // Offsets are fractions of the drawable's size; for example, 0.5 on a 1000-pixel-wide
        // drawable is x 500. The image matrix must carry that point to the view's centre within
        // half a pixel.
        val point = floatArrayOf(station.offsetX * map.drawable.intrinsicWidth, station.offsetY * map.drawable.intrinsicHeight)
        map.imageMatrix.mapPoints(point)
        assertArrayEquals(floatArrayOf(map.width / 2f, map.height / 2f), point, 0.5f)
    }

    private fun suggestions(): List<String> {
        // With no cursor yet, there are no suggestions.
        val cursor = activity.searchView.suggestionsAdapter.cursor ?: return emptyList()
        return (0 until cursor.count).map { cursor.moveToPosition(it); cursor.getString(1) }
    }

    @Test
    fun typingRefiltersSuggestionsWithNameAndIcon() {
        activity.searchItem.expandActionView()
        activity.searchView.setQuery("sesto", false)
        assertEquals(listOf("Sesto 1\u00ba Maggio FS", "Sesto Marelli", "Sesto Rond\u00f2"), suggestions())
        val row = activity.searchView.suggestionsAdapter.getView(1, null, LinearLayout(activity))
        assertEquals("Sesto Marelli", row.findViewById<TextView>(R.id.name).text.toString())
        assertTrue(row.findViewById<ImageView>(R.id.icon).drawable != null)
        // A one-letter query leaves no rows.
        activity.searchView.setQuery("s", false)
        assertEquals(emptyList<String>(), suggestions())
    }

    @Test
    fun searchIntentLogsPushesShortcutAndPutsLabelIntoSearchBox() {
        controller.newIntent(searchIntent("duomo"))
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowLog.getLogsForTag("FA").any { it.msg.contains("search_term=duomo") })
        // Exactly one shortcut is pushed, and its id, label and query are the station's label, not
        // the typed term.
        val shortcut = shortcuts().dynamicShortcuts.single()
        assertEquals("Duomo", shortcut.id)
        assertEquals("Duomo", shortcut.shortLabel)
        assertEquals("Duomo", shortcut.intent!!.getStringExtra(SearchManager.QUERY))
        assertEquals(R.drawable.circle_red_yellow_shortcut, shortcut.icon.resId)
        assertTrue(activity.searchItem.isActionViewExpanded)
        assertEquals("Duomo", activity.searchView.query.toString())
        // After this intent alone the map is still fitted; the other tests pan only after deliver
        // hands over the intents the activity started.
        assertEquals(ImageView.ScaleType.FIT_CENTER, activity.binding.mapImageView.scaleType)
    }

    @Test
    fun userSearchPansTheMapToTheStation() {
        search(controller, "duomo")
        assertCentredOn(station("Duomo"))
    }

    @Test
    fun launchFromShortcutPansTheMap() {
        // setClass makes the intent start MapActivity, as a shortcut's intent would.
        val intent = searchIntent("Loreto").setClass(RuntimeEnvironment.getApplication(), MapActivity::class.java)
        val controller = launch(intent)
        // The map is centred only once the intents the activity starts while handling the launch
        // intent have been delivered.
        deliver(controller)
        assertCentredOn(station("Loreto"), controller.get())
    }

    @Test
    fun toolbarHintClickExpandsSearch() {
        activity.binding.toolbar.toolbarHint.performClick()
        assertTrue(activity.searchItem.isActionViewExpanded)
    }

    @Test
    fun suggestionClickSearchesThatStation() {
        activity.searchItem.expandActionView()
        activity.searchView.setQuery("sesto", false)
        // Position 1 is the second suggestion, so the box then holds Sesto Marelli.
        searchBox(activity).onItemClickListener.onItemClick(null, null, 1, 0)
        assertEquals("Sesto Marelli", activity.searchView.query.toString())
        deliver(controller)
        assertCentredOn(station("Sesto Marelli"))
    }

    @Test
    fun wordsMatchFromTheirStartAfterSpaceHyphenOrApostrophe() {
        val granda = station("Ca' Granda")
        // A query matches from the start of a word, and words begin after a space, hyphen or
        // apostrophe; a query of several words can run across them. "a granda" fails because that
        // a sits inside Ca, and "gostino" fails because it starts mid-word.
        assertTrue(granda.matches("ca' g"))
        assertTrue(granda.matches("granda"))
        assertFalse(granda.matches("a granda"))
        assertTrue(station("Cormano-Cusano Milanino").matches("cusano mil"))
        assertTrue(station("Sant'Agostino").matches("agostino"))
        assertFalse(station("Sant'Agostino").matches("gostino"))
    }

    @Test
    fun shortcutGoesToAnExactOrSoleMatchOnly() {
        val pushed = { query: String ->
            shortcuts().removeAllDynamicShortcuts()
            activity.addSearchShortcut(query)
            shortcuts().dynamicShortcuts.map { it.id }
        }
        // An exact label or a single matching station pushes its shortcut, while "sesto", which
        // matches three stations, pushes none.
        assertEquals(listOf("Porta Romana"), pushed("Porta Romana"))
        assertEquals(listOf("Sesto Marelli"), pushed("marelli"))
        assertEquals(emptyList<String>(), pushed("sesto"))
        ShadowLog.clear()
        // An empty query pushes nothing and writes nothing under FA.
        assertEquals(emptyList<String>(), pushed(""))
        assertTrue(ShadowLog.getLogsForTag("FA").isEmpty())
    }
}
