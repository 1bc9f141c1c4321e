/*
 * A TextView that loads its typeface from an asset named by the Font attribute or by setFontName,
 * and passes visibility changes to one listener. The constructors with attributes read the font
 * name from the theme-styled attributes before initialize loads it, so a name of "Title" becomes
 * the asset path "fonts/Title.ttf". With no attributes nothing is loaded. justify and unjustify
 * toggle inter-word justification, which only takes effect from Android 10 (API 29).
 */
package com.teltemex.ar.fa.app.CustomViews

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.teltemex.ar.fa.app.R

open class TextViewFont : TextView {
    var visibilityChangeListener: onVisibilityChangeListener? = null
    var myFontName: String? = null

    constructor(context: Context?) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TextViewFont, 0, 0
        )
        try {
            myFontName = a.getString(R.styleable.TextViewFont_Font)
        } finally {
            a.recycle()
        }
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TextViewFont, 0, 0
        )
        try {
            myFontName = a.getString(R.styleable.TextViewFont_Font)
        } finally {
            a.recycle()
        }
        initialize()
    }

    fun initialize() {
        // A null or empty name keeps the default typeface and only redraws.
        if (myFontName != null && myFontName!!.isNotEmpty()) {
            typeface =
                Typeface.createFromAsset(context.assets, "fonts/$myFontName.ttf")
        }
        postInvalidate()
    }

    fun justify() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
    }

    fun unjustify() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            justificationMode = Layout.JUSTIFICATION_MODE_NONE
    }

    /**
     * Stores the name as well, so myFontName always matches the typeface set by this call.
     */
    fun setFontName(fontNameWithoutExtension: String) {
        myFontName = fontNameWithoutExtension
        typeface =
            Typeface.createFromAsset(context.assets, "fonts/$fontNameWithoutExtension.ttf")
        postInvalidate()
    }

    fun setOnVisibilityChangedListener(listener: onVisibilityChangeListener?) {
        visibilityChangeListener = listener
    }

    /**
     * Android calls this for changes to this view or any ancestor, named by changedView. The
     * listener only receives the new visibility value, not which view changed.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibilityChangeListener != null) visibilityChangeListener!!.onChange(visibility)
    }

    interface onVisibilityChangeListener {

        fun onChange(visibility: Int)
    }

}
