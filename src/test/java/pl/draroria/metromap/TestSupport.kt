/*
 * Holds the helpers that the app tests share. They launch the activity and record it for teardown,
 * wait on the looper, search as a user does, and pass on the intents the activity starts.
 */
package pl.draroria.metromap

import android.app.SearchManager
import android.content.Intent
import android.graphics.drawable.PictureDrawable
import android.os.Looper
import androidx.appcompat.widget.SearchView
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs the main looper, and waits for work on other threads, until [done] holds (10 s at most). */
fun idleUntil(done: () -> Boolean) {
    // Each pass runs queued main-thread work, checks done, and sleeps 10 ms so work on other
    // threads can finish. After 10 s, check throws IllegalStateException with the message timed
    // out.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/**
 * Every controller launched during a test; closeActivities empties it afterwards.
 */
private val launched = mutableListOf<ActivityController<MapActivity>>()

/**
 * A test of the running app. It closes the activities it started: the DataStore outlives a test,
 * and their collectors would see the next test's edits.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun closeActivities() {
        launched.forEach { it.pause().stop().destroy() }
        launched.clear()
    }
}

/** Starts MapActivity with [intent] and waits until its map has loaded. */
fun launch(intent: Intent? = null): ActivityController<MapActivity> {
    // setup takes the activity through create, start and resume until it is visible.
    val controller = Robolectric.buildActivity(MapActivity::class.java, intent).setup()
    launched += controller
    // The map is not shown yet after setup, so launch waits until its drawable is a
    // PictureDrawable.
    idleUntil { controller.get().binding.mapImageView.drawable is PictureDrawable }
    return controller
}

/** The text field of the activity's search view. */
fun searchBox(activity: MapActivity): SearchView.SearchAutoComplete =
    activity.searchView.findViewById(androidx.appcompat.R.id.search_src_text)!!

fun searchIntent(query: String): Intent = Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query)

/**
 * Searches as a user does: types [query] into the search view and submits it, and the activity
 * gets the SEARCH intents that follow.
 */
fun search(controller: ActivityController<MapActivity>, query: String) {
    // The search item is expanded first so its search view is shown before the query is set and
    // submitted.
    controller.get().searchItem.expandActionView()
    controller.get().searchView.setQuery(query, true)
    deliver(controller)
}

/**
 * Hands the activity each intent that it started: the search view sends one on each submit, and
 * a device brings it to this singleTop activity's onNewIntent.
 */
fun deliver(controller: ActivityController<MapActivity>) {
    while (true) {
        // Handling one intent can start another, so this loops until none is left and runs
        // main-thread work after each one.
        val intent = shadowOf(controller.get()).nextStartedActivity ?: return
        controller.newIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
