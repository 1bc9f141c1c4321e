package com.teltemex.ar.fa.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app the way a phone's launcher and system would, with Robolectric as the host:
 * `mvn -q test -Dtest=AppLauncher -Dclick=btnContact,btnEmail,back`. Each word of -Dclick is a
 * view id clicked on the top screen, or `back`. Intents for another app are printed, not opened.
 * Its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val top get() = stack.last().get()

    @Test
    fun run() {
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        follow()
        for (word in System.getProperty("click", "").split(',').filter { it.isNotBlank() }) {
            println("> $word")
            if (word == "back") top.onBackPressed()
            else top.findViewById<View>(app.resources.getIdentifier(word, "id", app.packageName)).performClick()
            follow()
        }
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun open(intent: Intent) {
        stack.lastOrNull()?.pause()?.stop()?.saveInstanceState(Bundle())
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        stack.add(Robolectric.buildActivity(type, intent).setup())
        show()
    }

    /** Opens or hands on what the top screen started (waiting a few seconds for one that starts late), then closes finished screens. */
    private fun follow() {
        val starter = top
        val end = System.currentTimeMillis() + 3000
        var intent = shadowOf(starter).nextStartedActivity
        while (intent == null && !starter.isFinishing && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            intent = shadowOf(starter).nextStartedActivity
        }
        while (intent != null) {
            if (intent.component?.packageName == app.packageName) open(intent)
            else {
                println("handed to another app: ${intent.action} ${intent.data ?: ""}")
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.let { println("  around: ${it.action} ${it.data}") }
            }
            intent = shadowOf(starter).nextStartedActivity
        }
        val wasTop = top
        stack.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); stack.remove(it) }
        if (top !== wasTop) { stack.last().restart().resume(); show() }
    }

    private fun show() {
        println("[${top.javaClass.simpleName}]")
        texts(top.window.decorView)
    }

    private fun texts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }
}
