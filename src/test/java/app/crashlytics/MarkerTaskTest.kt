/*
 * Checks MarkerTask in two roles. With a FileStore, it creates an empty file of the given name
 * under the store's root and keeps a file that already exists. With callback objects, each of its
 * methods calls on to the callback of the matching kind.
 */
package app.crashlytics

import com.google.android.gms.internal.ads.ab0
import com.google.android.gms.internal.ads.bb0
import com.google.android.gms.internal.ads.eo1
import com.google.android.gms.internal.ads.go1
import com.google.android.gms.internal.ads.re0
import com.google.android.gms.internal.ads.uz
import com.google.android.gms.internal.ads.ya0
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.FileStore

@RunWith(RobolectricTestRunner::class)
class MarkerTaskTest {
    @Test
    fun createsMarkerUnderRootAndKeepsAnExistingOne() {
        val root = Files.createTempDirectory("filestore").toFile()
        MarkerTask("crash_marker", 0, FileStore(root)).createMarker()
        val marker = File(root, "crash_marker")
        assertEquals("", marker.readText())
        // Writing text and then creating again shows that createMarker leaves an existing marker's
        // contents alone.
        marker.writeText("kept")
        MarkerTask("crash_marker", 0, FileStore(root)).createMarker()
        assertEquals("kept", marker.readText())
    }

    @Test
    fun forwardsCallbacksByKind() {
        val calls = mutableListOf<String>()
        val request = object : eo1 {}
        val state = object : go1 {}
        // The lambda records whether f passed on the very request and state objects given to the
        // constructor.
        val engine = re0 { r, s -> calls += "a1 ${r === request} ${s === state}" }
        MarkerTask(request, 0, state).f(engine)
        MarkerTask(request, 0, state).h(Throwable())
        MarkerTask(bb0 { calls += "e_5 $it" }, 3, ab0 { calls += "a_6" }).run { f("value"); h(Throwable()) }
        // a_6 hands ya0 a value carrying that message and then runs uz, in this order.
        MarkerTask(ya0 { calls += "b ${it.message}" }, uz { calls += "f" }, 1).a_6()
        assertEquals(listOf("a1 true true", "e_5 value", "a_6", "b Unable to obtain a JavascriptEngine.", "f"), calls)
    }
}
