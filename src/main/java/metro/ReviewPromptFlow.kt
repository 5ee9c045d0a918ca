/*
 * Maps each launch-info pair to whether a review prompt is due. The answer is worked out again
 * against the current clock each time a pair arrives.
 */
package metro

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import pl.draroria.metromap.MapActivity

/**
 * Whether to ask for a review now: once the app has been launched at least [MIN_LAUNCHES] times
 * and its first launch lies at least [MapActivity.THIRTY_DAYS_IN_MILLIS] back.
 */
class ReviewPromptFlow(private val launchInfo: Flow<Pair<Int, Long?>>) : Flow<Boolean> {
    /**
     * For example, 5 launches with the first 31 days back gives true. Four launches give false,
     * and so do 5 launches with the first one 29 days back or unknown.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = launchInfo.map { (count, firstLaunch) ->
        count >= MIN_LAUNCHES && firstLaunch != null &&
            System.currentTimeMillis() - firstLaunch >= MapActivity.THIRTY_DAYS_IN_MILLIS
    }.collect(collector)

    companion object {
        const val MIN_LAUNCHES = 5
    }
}
