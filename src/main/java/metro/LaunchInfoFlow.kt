/*
 * Maps every stored preferences snapshot to a pair of launch count and first-launch time, so a
 * collector gets a fresh pair each time the preferences change; ReviewPromptFlow reads these
 * pairs.
 */
package metro

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import pl.draroria.metromap.MapActivity

/**
 * The stored launch info: the launch count (0 before the first launch is stored) and the first
 * launch's time in epoch milliseconds (null until it is stored).
 */
class LaunchInfoFlow(private val preferences: Flow<Preferences>) : Flow<Pair<Int, Long?>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, Long?>>) = preferences.map {
        // A missing time stays null, which ReviewPromptFlow treats as not yet due.
        Pair(it[MapActivity.launchCountKey] ?: 0, it[MapActivity.firstLaunchTimestampKey])
    }.collect(collector)
}
