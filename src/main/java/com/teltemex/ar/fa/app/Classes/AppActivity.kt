package com.teltemex.ar.fa.app.Classes

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.teltemex.ar.fa.app.G

open class AppActivity : FragmentActivity() {
    init {
        // Also reassigned in onResume, so returning to an older screen points this back at that
        // one.
        G.currentActivity = this
    }

    override fun onBackPressed() {
        super.onBackPressed()
        G.currentActivity?.overridePendingTransition(
            0,0
        )

    }

    // Every screen's links go through here, so a link that no installed app opens shows a toast
    // instead of crashing.
    override fun startActivity(intent: Intent?) {
        try {
            super.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            G.toast("No app can open this")
        }
    }

    override fun onResume() {
        G.currentActivity = this
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
