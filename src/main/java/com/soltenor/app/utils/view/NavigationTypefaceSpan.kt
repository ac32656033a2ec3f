package com.soltenor.app.utils.view

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/** A TypefaceSpan that draws its text in the given Typeface (e.g. a font from the assets). */
class NavigationTypefaceSpan(family: String, private val newType: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) = applyCustomTypeFace(ds)

    override fun updateMeasureState(paint: TextPaint) = applyCustomTypeFace(paint)

    private fun applyCustomTypeFace(paint: Paint) {
        // A null typeface counts as NORMAL.
        val oldStyle = paint.typeface?.style ?: 0
        // Style bits the old typeface had but newType lacks are faked, e.g. BOLD_ITALIC text on a
        // plain newType gets fake bold and skew.
        val fake = oldStyle and newType.style.inv()
        if (fake and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (fake and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = newType
    }
}
