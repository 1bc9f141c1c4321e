/*
 * Checks the custom views RoundedLinearLayout and TextViewFont, taking them either from activity
 * layouts or from hand-built attribute sets. render measures, lays out and draws a view into a
 * bitmap so tests can read pixels: the corner at (0,0) and the centre at (50,20) of the default
 * 100 by 40 size. TextViewFont is checked for its loaded typeface against a plain TextView's, its
 * justification switch and its visibility callback.
 */
package com.teltemex.ar.fa.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Layout
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import com.teltemex.ar.fa.app.CustomViews.RoundedLinearLayout
import com.teltemex.ar.fa.app.CustomViews.TextViewFont
import com.teltemex.ar.fa.app.UI.ActivityContact
import com.teltemex.ar.fa.app.UI.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Values are given as strings and parsed the way XML attributes would be, so "0" and "#00FF00"
     * arrive as a dimension and a colour.
     */
    private fun attrs(vararg pairs: Pair<Int, String>) = Robolectric.buildAttributeSet().apply {
        for ((attr, value) in pairs) addAttribute(attr, value)
    }.build()

    /** Lays the view out at the given size and draws it into a bitmap. */
    private fun render(view: View, width: Int = 100, height: Int = 40): Bitmap {
        // EXACTLY specs ask for the given size, but a view that overrides onMeasure can still
        // report another size, as the square test relies on.
        view.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, width, height)
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    @Test
    fun roundedLayoutDrawsItsColourAsARoundedRectangle() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val button = main.findViewById<RoundedLinearLayout>(R.id.btn1)
        // backgroundColor is the colour the layout paints in its rounded shape. The view's own
        // background is held transparent, so anything outside the shape stays clear.
        val colour = button.backgroundColor
        assertNotEquals(Color.TRANSPARENT, colour)
        assertEquals(Color.TRANSPARENT, (button.background as ColorDrawable).color)
        var bitmap = render(button)
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0))
        assertEquals(colour, bitmap.getPixel(50, 20))

        button.setBackgroundColorBordered(Color.RED)
        // With radius 4 the corner arc is centred at (4,4). The pixel (2,2) lies about 2.8 from
        // that centre and is filled, while (0,0) lies about 5.7 away and stays transparent.
        button.setBorderRadius(4f)
        bitmap = render(button)
        assertEquals(Color.RED, bitmap.getPixel(50, 20))
        assertEquals(Color.RED, bitmap.getPixel(2, 2))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0))
    }

    @Test
    fun roundedLayoutWithRadiusZeroKeepsItsPlainBackground() {
        // With a radius of 0 the layout keeps its plain background, so the corner pixel is filled
        // just like the centre.
        val layout = RoundedLinearLayout(
            context, attrs(android.R.attr.background to "#00FF00", R.attr.borderRad to "0")
        )
        assertEquals(Color.GREEN, (layout.background as ColorDrawable).color)
        val bitmap = render(layout)
        assertEquals(Color.GREEN, bitmap.getPixel(0, 0))
        assertEquals(Color.GREEN, bitmap.getPixel(50, 20))
    }

    @Test
    fun squareLayoutMeasuresToItsSmallerSide() {
        val layout = RoundedLinearLayout(context)
        layout.isSquare = true
        // Asked for 200 by 100, a square layout must measure to 100 by 100.
        render(layout, 200, 100)
        assertEquals(100, layout.measuredWidth)
        assertEquals(100, layout.measuredHeight)
    }

    @Test
    fun fontTextLoadsItsFontJustifiesAndHearsVisibility() {
        val contact = Robolectric.buildActivity(ActivityContact::class.java).setup().get()
        val text = contact.findViewById<TextViewFont>(R.id.txtMainContact)
        val default = TextView(context).typeface
        assertNotEquals(default, text.typeface)
        val plain = TextViewFont(context)
        // setFontName loads a font by name at runtime, not only from the layout attribute.
        plain.setFontName("DejaVuSans")
        assertNotEquals(default, plain.typeface)

        text.unjustify()
        assertEquals(Layout.JUSTIFICATION_MODE_NONE, text.justificationMode)
        text.justify()
        assertEquals(Layout.JUSTIFICATION_MODE_INTER_WORD, text.justificationMode)

        val heard = mutableListOf<Int>()
        text.setOnVisibilityChangedListener(object : TextViewFont.onVisibilityChangeListener {
            override fun onChange(visibility: Int) { heard.add(visibility) }
        })
        // A single change to GONE must reach the listener exactly once, with the new value.
        text.visibility = View.GONE
        assertEquals(listOf(View.GONE), heard)
    }

    @Test
    fun emptyOrMissingFontNameKeepsTheDefaultTypeface() {
        val default = TextView(context).typeface
        // Both an empty font name and a missing attribute must leave the default typeface in
        // place.
        assertEquals(default, TextViewFont(context, attrs(R.attr.fontName to "")).typeface)
        assertEquals(default, TextViewFont(context, attrs()).typeface)
    }
}
