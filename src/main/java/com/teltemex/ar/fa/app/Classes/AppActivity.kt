package com.teltemex.ar.fa.app.Classes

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

    override fun onResume() {
        G.currentActivity = this
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
