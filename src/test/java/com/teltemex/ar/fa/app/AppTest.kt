/*
 * Checks the app's screens under Robolectric by building activities, clicking their views and
 * reading the intents they start instead of following them. The helpers chain: main sets up a
 * MainActivity, click presses a view and takes the next intent from that activity's shadow, and
 * contact feeds the contact button's intent into a new ActivityContact, so the contact tests begin
 * from a real navigation. Links to other apps are checked only by action and data string through
 * assertOpens. G is checked as shared app state: its current activity, its context and its
 * helpers.
 */
package com.teltemex.ar.fa.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Layout
import android.text.style.StyleSpan
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import com.teltemex.ar.fa.app.CustomViews.TextViewFont
import com.teltemex.ar.fa.app.UI.ActivityContact
import com.teltemex.ar.fa.app.UI.ActivitySplash
import com.teltemex.ar.fa.app.UI.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppTest {
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Clicks a view and returns what the activity started. */
    private fun click(activity: Activity, id: Int): Intent {
        activity.findViewById<android.view.View>(id).performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so each call yields the
        // next one. A click that starts nothing gives null, which fails at the non-null return
        // type here rather than later.
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * The default argument builds a fresh main screen. Passing one in lets a test keep that
     * screen's controller and drive its lifecycle afterwards.
     */
    private fun contact(main: Activity = main()) =
        Robolectric.buildActivity(ActivityContact::class.java, click(main, R.id.btnContact)).setup().get()

    private fun assertOpens(action: String, uri: String, intent: Intent) {
        assertEquals(action, intent.action)
        assertEquals(uri, intent.dataString)
    }

    @Test
    fun launcherShowsSplashThenStartsMain() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is G)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(ActivitySplash::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(ActivitySplash::class.java, launch).setup().get()
        // The clock starts after setup, so the lower bound below measures the splash's own delay
        // from creation to starting the next screen.
        val start = System.currentTimeMillis()
        assertNotNull(splash.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        var next: Intent? = null
        // Polls every 50 ms because the splash starts the main screen late. The 4000 ms cap stops
        // a splash that never moves on from hanging the test.
        while (next == null && System.currentTimeMillis() - start < 4000) {
            Thread.sleep(50)
            next = shadowOf(splash).nextStartedActivity
        }
        // A main screen that arrives at 1650 ms passes. One that arrives at 1200 ms would mean the
        // splash skipped its delay.
        assertTrue(System.currentTimeMillis() - start >= 1600)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun mainScreenShowsJustifiedTextInItsFontAndWordedButtons() {
        val main = main()
        val text = main.findViewById<TextViewFont>(R.id.txtMainContent)
        assertEquals(main.getString(R.string.content_1), text.text.toString())
        // A plain TextView gives the default typeface, so inequality proves the custom view loaded
        // a font of its own.
        assertNotEquals(TextView(main).typeface, text.typeface)
        assertEquals(Layout.JUSTIFICATION_MODE_INTER_WORD, text.justificationMode)
        for (id in listOf(R.id.btnHeadContact, R.id.btnContact))
            assertTrue(main.findViewById<TextView>(id).text.isNotBlank())
        for (id in listOf(R.id.btn1, R.id.btn2, R.id.btn3))
            // These three buttons are containers whose first child carries the label.
            assertTrue((main.findViewById<ViewGroup>(id).getChildAt(0) as TextView).text.isNotBlank())
    }

    @Test
    fun shopButtonsOpenTheirOwnLinks() {
        val main = main()
        // Index i runs from 0 to 2 and maps to link suffixes 1 to 3, so btn2 must open the link
        // ending in ar-2.
        listOf(R.id.btn1, R.id.btn2, R.id.btn3).forEachIndexed { i, id ->
            assertOpens(Intent.ACTION_VIEW, "https://shop.example/ar-${i + 1}", click(main, id))
        }
    }

    @Test
    fun bothContactButtonsOpenContactScreen() {
        val main = main()
        for (id in listOf(R.id.btnHeadContact, R.id.btnContact))
            assertEquals(ActivityContact::class.java.name, click(main, id).component!!.className)
    }

    @Test
    fun callDialsTheNumber() {
        assertOpens(Intent.ACTION_DIAL, "tel:00000000000", click(contact(), R.id.btnCall))
    }

    @Test
    fun webOpensTheSite() {
        assertOpens(Intent.ACTION_VIEW, "http://www.company.example", click(contact(), R.id.btnWeb))
    }

    @Test
    fun emailOffersAChooserAroundMailto() {
        val contact = contact()
        val chooser = click(contact, R.id.btnEmail)
        // The mail intent is wrapped in a chooser, so the mailto action is read from the chooser's
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Open with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertOpens(Intent.ACTION_SENDTO, "mailto:" + contact.getString(R.string.contact_email), mail)
    }

    @Test
    fun instagramOpensTheAccount() {
        assertOpens(Intent.ACTION_VIEW, "https://instagram.com/example_account", click(contact(), R.id.btnInstagram))
    }

    @Test
    fun backFinishesWithoutTransitionAndTheScreenBelowBecomesCurrent() {
        // The controller is kept so the main screen's lifecycle can be driven after the contact
        // screens close.
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val contact = contact(mainController.get())
        contact.findViewById<TextView>(R.id.btnBack).performClick()
        assertTrue(contact.isFinishing)

        // A second contact screen is built from the same main screen to check that
        // G.currentActivity follows the newest screen.
        val second = contact(mainController.get())
        assertSame(second, G.currentActivity)
        second.onBackPressed()
        assertTrue(second.isFinishing)
        // 0 means no enter animation was recorded when the screen finished.
        assertEquals(0, shadowOf(second).pendingTransitionEnterAnimationResourceId)
        // Replays the steps a screen goes through when it comes back to the top, saving state
        // between stop and restart. After resume, G.currentActivity must point at main again.
        mainController.pause().stop().saveInstanceState(Bundle()).restart().resume()
        assertSame(mainController.get(), G.currentActivity)
    }

    @Test
    fun helpersWorkOnceTheAppHasStarted() {
        // No activity is built here, so G's helpers must work from the application alone.
        assertSame(RuntimeEnvironment.getApplication(), G.context)
        assertNotNull(G.alarmManager)
        assertNotNull(G.layoutInflater)
        G.toast("hello")
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
        G.log("line")
        // G.log writes at error level under the tag PLPL.
        assertTrue(ShadowLog.getLogsForTag("PLPL").any { it.type == Log.ERROR && it.msg == "line" })
        val html = G.getHtmlFromString("<b>bold</b>")
        assertEquals("bold", html.toString())
        // The bold tag is stripped from the text and leaves exactly one StyleSpan.
        assertEquals(1, html.getSpans(0, html.length, StyleSpan::class.java).size)
    }
}
