package pl.draroria.metromap

import android.app.SearchManager
import android.content.Intent
import android.graphics.drawable.PictureDrawable
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the main looper, and waits for work on other threads, until [done] holds (10 s at most). */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** Starts MapActivity with [intent] and waits until its map has loaded. */
fun launch(intent: Intent? = null): ActivityController<MapActivity> {
    val controller = Robolectric.buildActivity(MapActivity::class.java, intent).setup()
    idleUntil { controller.get().binding.x.drawable is PictureDrawable }
    return controller
}

fun searchIntent(query: String): Intent = Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query)

/**
 * Searches as a user does: types [query] into the search view and submits it. SearchView sends
 * the SEARCH intent itself, but Robolectric gives it no searchable info, so the intent is handed
 * to the activity here, again each time the app submits other text into the search box.
 */
fun search(controller: ActivityController<MapActivity>, query: String) {
    val activity = controller.get()
    activity.searchItem.expandActionView()
    activity.searchView.setQuery(query, true)
    var sent = query
    while (true) {
        controller.newIntent(searchIntent(sent))
        shadowOf(Looper.getMainLooper()).idle()
        val shown = activity.searchView.query.toString()
        if (shown == sent) return
        sent = shown
    }
}
