/*
 * Walks the app from SplashActivity through each activity it goes on to start, one screen per loop
 * pass. Each pass settles pending work, then draws the activity's window and each showing dialog
 * into a bitmap. It saves that bitmap as a numbered PNG and prints the visible texts. The loop
 * ends when opening the next started activity fails. The test asserts nothing; its output is meant
 * to be looked at.
 */
package com.zenvavo.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zenvavo.app.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.openStarted
import server.settle
import server.testServer
import java.io.File

/**
 * The app's start (README): SplashActivity on Robolectric against stubs/server; each screen it lands on is
 * printed with its visible texts and saved as target/screens/<n>-<screen>.png. Run alone: mvn -B -o test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class StartApp {

    @Test
    fun start() {
        println("Server: ${testServer.url}")
        // Built through setup(), so the splash screen is created, started and resumed before the
        // loop begins.
        var screen: Activity? = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var n = 0
        while (screen != null) {
            settle()
            // Only DialogFragments with a live dialog window are drawn; an activity that is not a
            // FragmentActivity gives an empty list.
            val dialogs = (screen as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
                .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
            for (root in listOf(screen.window.decorView) + dialogs) {
                // n counts images across all screens, so dialogs and later screens keep numbering
                // in order.
                val png = File("target/screens/${++n}-${screen.javaClass.simpleName}.png").apply { parentFile.mkdirs() }
                // Bitmap.createBitmap rejects a zero width or height, so a view not yet laid out
                // still gets a 1×1 image.
                val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("${screen.javaClass.name}${if (root === screen.window.decorView) "" else " (dialog)"}: ${texts(root)} -> $png")
            }
            // Any failure to open the next screen becomes null and ends the loop.
            screen = runCatching { openStarted() }.getOrNull()
        }
    }

    /**
     * Collects texts depth-first. Hidden views and their children are skipped, blank texts are
     * dropped, and other view types give nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
