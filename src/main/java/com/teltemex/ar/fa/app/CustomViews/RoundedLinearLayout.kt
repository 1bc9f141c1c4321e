/*
 * A LinearLayout that can fill itself with a rounded rectangle of one color and can force a square
 * size. Each constructor that gets layout attributes reads borderRadius first, then initialize
 * moves a color background into paint and clears the real background, so the rounded rect drawn in
 * onDraw takes its place. setBorderRadius and setBackgroundColorBordered change the radius or the
 * paint color later and ask for a redraw. isSquare only affects onMeasure.
 */
package com.teltemex.ar.fa.app.CustomViews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.teltemex.ar.fa.app.R

open class RoundedLinearLayout : LinearLayout {

    /**
     * Holds the fill color of the rounded rect; backgroundColor reads this color, not the view's
     * background.
     */
    var paint = Paint()
    private var borderRadius = 0f

    var isSquare = false


    constructor(context: Context?) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.RoundedLinearLayout, 0, 0)
        borderRadius = a.getFloat(R.styleable.RoundedLinearLayout_borderRadius, 0f)
        a.recycle()
        initialize()

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.RoundedLinearLayout, 0, 0)
        borderRadius = a.getFloat(R.styleable.RoundedLinearLayout_borderRadius, 0f)
        a.recycle()
        initialize()

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.RoundedLinearLayout, 0, 0)
        borderRadius = a.getFloat(R.styleable.RoundedLinearLayout_borderRadius, 0f)
        a.recycle()
        initialize()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A radius of 0 draws nothing, leaving any plain rectangular background as it is. Children
        // are drawn after onDraw, so the rect sits behind them.
        if (borderRadius != 0f) canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            borderRadius,
            borderRadius,
            paint
        )
    }

    // Moves a color background into the paint so the rounded rect is drawn instead
    private fun initialize() {
        if (background != null && borderRadius != 0f) {
            paint.setColor((background as ColorDrawable).color)
            setBackgroundColor(Color.TRANSPARENT)
        } else if (background == null) {
            paint.setColor(Color.TRANSPARENT)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isSquare) {
            // Both dimensions get the smaller spec: a 400 wide by 300 high offer becomes
            // super.onMeasure(heightSpec, heightSpec), giving at most 300 by 300. Equal sizes take
            // the width branch.
            if (MeasureSpec.getSize(widthMeasureSpec) > MeasureSpec.getSize(heightMeasureSpec)) super.onMeasure(
                heightMeasureSpec,
                heightMeasureSpec
            ) else super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Only the radius changes before the redraw; a background set after construction is not moved
     * into paint.
     */
    fun setBorderRadius(borderRadius: Float) {
        this.borderRadius = borderRadius
        postInvalidate()
    }

    val backgroundColor: Int
        get() = paint.color


    fun setBackgroundColorBordered(color: Int) {
        paint.color = color
        postInvalidate()
    }
}
