/*
 * Application subclass that fills the companion-object globals in onCreate: the application
 * context and the alarm and layout-inflater services. The lateinit fields throw if read before
 * onCreate runs, and currentActivity is kept current by AppActivity.
 */
package com.teltemex.ar.fa.app

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.widget.Toast
import com.teltemex.ar.fa.app.Classes.AppActivity

class G : Application() {
    companion object {
        var currentActivity: AppActivity? = null
        var context: Context? = null
        lateinit var alarmManager: AlarmManager
        lateinit var layoutInflater: LayoutInflater

        fun toast(s: String?) {
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        }

        fun log(s: String?) {
            // A null message throws here because of the non-null assertion.
            Log.e("PLPL", s!!)

        }


        /**
         * Compact mode separates block elements such as paragraphs with a single line break.
         */
        fun getHtmlFromString(txt: String): Spanned = Html.fromHtml(
            txt, Html.FROM_HTML_MODE_COMPACT
        )


    }

    override fun onCreate() {
        super.onCreate()
        context = this.applicationContext
        alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        layoutInflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
