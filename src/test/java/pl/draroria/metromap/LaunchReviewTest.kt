/*
 * Checks launch counting and the review prompt. Each launch raises the stored count and keeps the
 * first time, and the due rule is tested on its own and over stored preferences. A due review is
 * then run with no Play Store, with a launchable Play Store, and with one that can't be launched.
 */
package pl.draroria.metromap

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import app.render.StoreLaunchInfoCoroutine
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.preferencesOf
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import metro.LaunchInfoFlow
import metro.ReviewPromptFlow
import metro.dataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import review.ReviewException
import review.ReviewService

class LaunchReviewTest : AppTest() {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One day in milliseconds, taken from the thirty-day constant.
     */
    private val day = MapActivity.THIRTY_DAYS_IN_MILLIS / 30

    @Before
    fun clearLaunchInfo() {
        // The DataStore outlives a test, so its stored launch info is wiped before each one.
        runBlocking { context.dataStore.edit { it.clear() } }
    }

    /**
     * first() takes the current snapshot and stops collecting.
     */
    private fun launchInfo() = runBlocking { LaunchInfoFlow(context.dataStore.data).first() }

    /** Launches the app as its fifth launch, with the first one 31 days back, so a review is due. */
    private fun launchWithReviewDue(): MapActivity {
        // With 4 launches stored and the first one 31 days back, this launch makes 5, which meets
        // both limits.
        runBlocking {
            context.dataStore.edit {
                it[MapActivity.launchCountKey] = 4
                it[MapActivity.firstLaunchTimestampKey] = System.currentTimeMillis() - 31 * day
            }
        }
        val activity = launch().get()
        // Waits for the launch to be stored, then for the review to end in either a log line or a
        // started activity.
        idleUntil { launchInfo().first == 5 }
        idleUntil { ShadowLog.getLogsForTag("review").isNotEmpty() || shadowOf(activity).peekNextStartedActivity() != null }
        return activity
    }

    private fun installPlayStore(launchable: Boolean) {
        val packageManager = shadowOf(context.packageManager)
        // Installing the package alone lets the review request succeed with no dialog, as
        // noOpReviewInfoStartsNothing shows; a launcher activity makes the dialog start.
        packageManager.installPackage(PackageInfo().apply { packageName = ReviewService.PLAY_STORE })
        if (launchable) {
            val component = ComponentName(ReviewService.PLAY_STORE, "Main")
            packageManager.addActivityIfNotPresent(component)
            packageManager.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    @Test
    fun eachLaunchCountsAndKeepsTheFirstTime() {
        launch()
        // Counting is stored asynchronously, so each step waits for the stored count.
        idleUntil { launchInfo().first == 1 }
        val first = launchInfo().second
        assertNotNull(first)
        launch()
        idleUntil { launchInfo().first == 2 }
        assertEquals(first, launchInfo().second)
    }

    @Test
    fun storeLaunchInfoCoroutineCountsAndKeepsTheFirstTime() {
        val preferences = mutablePreferencesOf(MapActivity.launchCountKey to 1, MapActivity.firstLaunchTimestampKey to 7L)
        // Count 1 becomes 2 and the time 7 is kept. With empty preferences, the count starts at 1
        // and a time is set.
        StoreLaunchInfoCoroutine(null).invoke(preferences, null)
        assertEquals(2, preferences[MapActivity.launchCountKey])
        assertEquals(7L, preferences[MapActivity.firstLaunchTimestampKey])
        val empty = mutablePreferencesOf()
        StoreLaunchInfoCoroutine(null).invoke(empty, null)
        assertEquals(1, empty[MapActivity.launchCountKey])
        assertNotNull(empty[MapActivity.firstLaunchTimestampKey])
    }

    @Test
    fun reviewIsDueAfterFiveLaunchesAndThirtyDays() {
        val now = System.currentTimeMillis()
        val due = { count: Int, first: Long? ->
            runBlocking { ReviewPromptFlow(flowOf(count to first)).first() }
        }
        // Four launches are too few, 29 days is too recent, and an unknown first time is never
        // due.
        assertFalse(due(4, now - 31 * day))
        assertFalse(due(5, now - 29 * day))
        assertFalse(due(5, null))
        assertTrue(due(5, now - 31 * day))
        val stored = preferencesOf(MapActivity.launchCountKey to 5, MapActivity.firstLaunchTimestampKey to now - 31 * day)
        // Chained over stored preferences, 5 launches with the first 31 days back give true as
        // well.
        assertTrue(runBlocking { ReviewPromptFlow(LaunchInfoFlow(flowOf(stored))).first() })
    }

    @Test
    fun withoutPlayStoreTheReviewFailureIsLogged() {
        launchWithReviewDue()
        // Without the Play Store the review request fails, and the only review log line carries a
        // ReviewException.
        assertTrue(ShadowLog.getLogsForTag("review").single().throwable is ReviewException)
    }

    @Test
    fun withPlayStoreTheReviewDialogStarts() {
        installPlayStore(launchable = true)
        val activity = launchWithReviewDue()
        val intent = shadowOf(activity).nextStartedActivity
        // The started intent targets the Play Core wrapper activity and carries the confirmation
        // intent, window flags and result receiver.
        assertEquals(PlayCoreDialogWrapperActivity::class.java.name, intent.component!!.className)
        assertNotNull(intent.getParcelableExtra<android.app.PendingIntent>("confirmation_intent"))
        assertTrue(intent.hasExtra("window_flags"))
        assertNotNull(intent.getParcelableExtra<android.os.ResultReceiver>("result_receiver"))
    }

    @Test
    fun noOpReviewInfoStartsNothing() {
        installPlayStore(launchable = false)
        val activity = launchWithReviewDue()
        // No activity starts, and the completion listener's line is the only review log.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("Review flow finished", ShadowLog.getLogsForTag("review").single().msg)
    }
}
