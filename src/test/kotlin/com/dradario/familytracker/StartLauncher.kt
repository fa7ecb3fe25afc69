package com.dradario.familytracker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dradario.familytracker.screen.root.RootActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.RestStandIn
import java.io.File
import java.time.Duration

/**
 * The README's start command: the host's part only. It starts the REST stand-in, launches RootActivity with the
 * manifest's App, prints the texts and buttons of the screen shown and saves it as target/start.png.
 * Its name keeps it out of `mvn test`; run it with `-Dtest=StartLauncher`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartLauncher {

    @Test
    fun start() {
        // A device always has this setting; the host's empty settings store does not.
        Settings.System.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_000)
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        // The consent screen plays its animation before the consent flow goes on.
        repeat(10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        val root = activity.window.decorView
        val fragments = activity.supportFragmentManager.fragments
        println("Screen: " + fragments.joinToString { f ->
            f.javaClass.simpleName + f.childFragmentManager.fragments.joinToString(", ", " [", "]") { it.javaClass.simpleName }
        })
        printTexts(root)
        fragments.filterIsInstance<DialogFragment>().forEach { dialog ->
            println("Dialog " + dialog.javaClass.simpleName + ":")
            dialog.dialog?.window?.decorView?.let(::printTexts)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/start.png")
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println((if (view is Button) "[button] " else "") + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }

    companion object {
        private lateinit var backend: RestStandIn

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            backend = RestStandIn.start().useAsBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() = backend.stop()
    }
}
