/*
 * Contact screen whose buttons each build an implicit intent: dial a phone number, open the
 * website or the Instagram page in a viewer, or compose an email to the address in the
 * contact_email string. Every launch goes through the inherited AppActivity.startActivity. The
 * view fields are lateinit and usable only after onCreate has looked them up, and the view with id
 * txtMainContact must be a TextViewFont.
 */
package com.teltemex.ar.fa.app.UI

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.View
import com.teltemex.ar.fa.app.Classes.AppActivity
import com.teltemex.ar.fa.app.CustomViews.TextViewFont
import com.teltemex.ar.fa.app.R

class ActivityContact : AppActivity() {
    lateinit var btnCall: View
    lateinit var btnWeb: View
    lateinit var btnEmail: View
    lateinit var btnInstagram: View
    lateinit var btnBack: View
    lateinit var txtMain: TextViewFont

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact)
        btnCall = findViewById(R.id.btnCall)
        btnEmail = findViewById(R.id.btnEmail)
        btnWeb = findViewById(R.id.btnWeb)
        btnBack = findViewById(R.id.btnBack)
        btnInstagram = findViewById(R.id.btnInstagram)
        txtMain = findViewById(R.id.txtMainContact)
        btnCall.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and places no call, so no
            // call permission is needed.
            val intent =
                Intent(Intent.ACTION_DIAL)
            intent.data =
                Uri.parse("tel:00000000000")
            // startActivity throws ActivityNotFoundException if no installed app handles the
            // intent; AppActivity.startActivity catches it and tells the user.
            startActivity(intent)
        }

        btnWeb.setOnClickListener {
            val url = "http://www.company.example"
            val i =
                Intent(Intent.ACTION_VIEW)
            i.data =
                Uri.parse(url)
            startActivity(i)
        }

        btnEmail.setOnClickListener {
            // ACTION_SENDTO with a mailto: URI limits handlers to apps that compose messages; the
            // chooser titled "Open with" lets the user pick one each time.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data =
                Uri.parse("mailto:" + getString(R.string.contact_email))
            startActivity(
                Intent.createChooser(emailIntent, "Open with")
            )
        }

        btnInstagram.setOnClickListener {
            val url = "https://instagram.com/example_account"
            val i =
                Intent(Intent.ACTION_VIEW)
            i.data =
                Uri.parse(url)
            startActivity(i)
        }

        btnBack.setOnClickListener {
            finish()
        }

        // Same effect as txtMain.justify(); older releases keep the default unjustified text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            txtMain.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD

    }


}
