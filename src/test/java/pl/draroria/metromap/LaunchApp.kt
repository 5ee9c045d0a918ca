/*
 * Sizes the screen by the 411 by 891 dp qualifiers. Native graphics mode lets drawing the decor
 * view into a bitmap produce real pixels for the saved PNG.
 */
package pl.draroria.metromap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app under Robolectric (README: "Start the app"): launches MapActivity, searches the
 * station given as -Dsearch=..., if any, and saves a PNG of the screen to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class LaunchApp {
    @Test
    fun run() {
        val controller = launch()
        // An unset or empty search property skips the search.
        System.getProperty("search")?.takeIf { it.isNotEmpty() }?.let { search(controller, it) }
        // Queued main-looper work runs first, so the search's effects are on screen before
        // drawing.
        shadowOf(Looper.getMainLooper()).idle()
        val view = controller.get().window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The absolute path is printed so the file can be found whatever the working directory.
        val file = File("target/screenshot.png").absoluteFile
        // Quality 100 has no effect for PNG, which is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
