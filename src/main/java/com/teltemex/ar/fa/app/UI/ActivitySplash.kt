/*
 * Shows the splash layout, then a background thread waits 1.7 seconds and opens MainActivity.
 */
package com.teltemex.ar.fa.app.UI

import android.content.Intent
import android.os.Bundle
import com.teltemex.ar.fa.app.Classes.AppActivity
import com.teltemex.ar.fa.app.R

class ActivitySplash : AppActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        Thread {
            Thread.sleep(1700)
            // A splash that was left or recreated meanwhile opens nothing.
            if (isFinishing || isDestroyed) return@Thread
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            // Finishing removes the splash from the back stack, so Back from MainActivity does not
            // return here.
            finish()
        }.start()
    }


}
