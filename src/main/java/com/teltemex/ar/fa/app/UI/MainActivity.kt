/*
 * Builds the main screen by inflating the layout, binding its views and attaching click handlers.
 * Three buttons each open a fixed web address through an ACTION_VIEW intent. Two contact buttons
 * share one listener that opens ActivityContact. On Android 10 and later the main text is
 * justified between words.
 */
package com.teltemex.ar.fa.app.UI

import android.content.Intent
import android.graphics.text.LineBreaker
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import com.teltemex.ar.fa.app.Classes.AppActivity
import com.teltemex.ar.fa.app.CustomViews.TextViewFont
import com.teltemex.ar.fa.app.R

class MainActivity : AppActivity() {
    /**
     * Assigned in onCreate, so reading any lateinit field before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var btnHeadContact: View
    lateinit var btnContactUs: View
    lateinit var btn1: View
    lateinit var btn2: View
    lateinit var btn3: View
    lateinit var txtMain: TextViewFont

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the findViewById calls, which search this inflated layout.
        setContentView(R.layout.activity_main)
        //initialize
        btnHeadContact = findViewById(R.id.btnHeadContact)
        btn1 = findViewById(R.id.btn1)
        btn2 = findViewById(R.id.btn2)
        btn3 = findViewById(R.id.btn3)
        btnContactUs = findViewById(R.id.btnContact)
        txtMain = findViewById(R.id.txtMainContent)
        //click handlers
        btn1.setOnClickListener {
            val url = "https://shop.example/ar-1"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
        btn2.setOnClickListener {
            val url = "https://shop.example/ar-2"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
        btn3.setOnClickListener {
            val url = "https://shop.example/ar-3"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
        // justificationMode and LineBreaker exist only from API 29 (Q), so older devices keep
        // default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            txtMain.justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
        }

        // Both contact buttons share this listener, so they always open the same screen.
        val openContactListener = View.OnClickListener {
            startActivity(Intent(this@MainActivity, ActivityContact::class.java))
        }
        btnHeadContact.setOnClickListener(openContactListener)
        btnContactUs.setOnClickListener(openContactListener)
    }
}
