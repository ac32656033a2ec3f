/*
 * Breaks the text into lines that fit the content width and draws them one word at a time. Each
 * setter that changes glyph sizes or spacing calls relayout, which marks the cached lines as stale
 * so that the next onMeasure or onDraw rebuilds them through linesFor. Alignment and colour only
 * change how lines are drawn, so their setters just redraw. breakLines fills each paragraph's
 * lines greedily. onMeasure sizes the view from the line count times lineHeight. onDraw widens the
 * gaps on justified lines and places the remaining lines by alignment.
 */
package com.soltenor.app.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * Shows text justified: every line of a paragraph but its last is stretched to the full width by
 * widening the gaps between words. [setAlignment] places the last lines (RIGHT also sets the
 * words from right to left, for Persian).
 */
class JustifiedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * justified is true for a line that ended because the next word did not fit, and false for the
     * last line of a paragraph; onDraw stretches only the former.
     */
    private class Line(val words: List<String>, val justified: Boolean)

    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
    }
    private var alignment = Paint.Align.LEFT
    private var lineSpacing = 0
    /**
     * The lines broken for width linesWidth; -1 marks them as stale, because every width passed in
     * is at least 0.
     */
    private var lines: List<Line> = emptyList()
    private var linesWidth = -1

    var text: String? = ""
        set(value) {
            field = value
            relayout()
        }

    fun setTypeFace(typeface: Typeface?) {
        paint.typeface = typeface
        relayout()
    }

    fun setAlignment(align: Paint.Align) {
        alignment = align
        // Line breaks do not depend on alignment, so the cached lines stay valid and a redraw is
        // enough.
        invalidate()
    }

    /** Extra space between lines, in pixels. */
    fun setLineSpacing(spacing: Int) {
        lineSpacing = spacing
        relayout()
    }

    fun setTextColor(color: Int) {
        paint.color = color
        invalidate()
    }

    /** The text size in the given unit, e.g. (TypedValue.COMPLEX_UNIT_SP, 16f). */
    fun setTextSize(unit: Int, size: Float) {
        paint.textSize = TypedValue.applyDimension(unit, size, resources.displayMetrics)
        relayout()
    }

    private fun relayout() {
        linesWidth = -1
        requestLayout()
        invalidate()
    }

    /**
     * onMeasure and onDraw both use this value, so the measured height matches the space the drawn
     * lines take.
     */
    private val lineHeight get() = paint.fontSpacing + lineSpacing

    private fun breakLines(width: Int): List<Line> {
        val space = paint.measureText(" ")
        val result = ArrayList<Line>()
        // Each '\n' starts a paragraph, and an empty paragraph still adds a line with no words;
        // "a\n\nb" gives three lines.
        for (paragraph in (text ?: "").split('\n')) {
            var line = ArrayList<String>()
            var lineWidth = 0f
            for (word in paragraph.split(' ', '\t').filter { it.isNotEmpty() }) {
                val w = paint.measureText(word)
                // A word moves to a new line only when the current line already holds a word, so a
                // word wider than the view sits alone and overflows.
                if (line.isNotEmpty() && lineWidth + space + w > width) {
                    result.add(Line(line, true))
                    line = ArrayList()
                    lineWidth = 0f
                }
                // With width 100, a space of 5 and words 40, 40 and 30: after two words lineWidth
                // is 85, and 85 + 5 + 30 = 120 > 100, so the third word opens a new line.
                lineWidth += if (line.isEmpty()) w else space + w
                line.add(word)
            }
            result.add(Line(line, false))
        }
        return result
    }

    private fun linesFor(width: Int): List<Line> {
        if (width != linesWidth) {
            lines = breakLines(width)
            linesWidth = width
        }
        return lines
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no width limit, the content width is the widest paragraph measured as a whole
        // string, so no paragraph wraps; otherwise it is the given size less the padding.
        val textWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED)
            (text ?: "").split('\n').maxOf { paint.measureText(it) }.toInt()
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val width = textWidth + paddingLeft + paddingRight
        // Padding larger than the given size would make the width negative, so it is clamped at 0
        // before breaking.
        val count = linesFor(textWidth.coerceAtLeast(0)).size
        val height = (count * lineHeight).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val available = (width - paddingLeft - paddingRight).coerceAtLeast(0)
        val space = paint.measureText(" ")
        // ascent is negative, so the first baseline sits one ascent below the top padding.
        var baseline = paddingTop - paint.fontMetrics.ascent
        for (line in linesFor(available)) {
            val widths = line.words.map { paint.measureText(it) }
            // With 300 px available and words of 80, 90 and 70, the gap is (300 - 240) / 2 = 30;
            // one-word lines and last lines keep the normal space width.
            val gap = if (line.justified && line.words.size > 1)
                (available - widths.sum()) / (line.words.size - 1) else space
            val used = widths.sum() + gap * (line.words.size - 1).coerceAtLeast(0)
            val start = when {
                // A justified line already spans the full width, so it starts at 0 whatever the
                // alignment.
                line.justified || alignment == Paint.Align.LEFT -> 0f
                alignment == Paint.Align.CENTER -> (available - used) / 2
                else -> available - used
            }
            val rightToLeft = alignment == Paint.Align.RIGHT
            var x = paddingLeft + start
            // With RIGHT the last word is drawn first at the left, so the first word ends at the
            // right edge; widths[i] advances x by the width of the word actually drawn.
            val order = if (rightToLeft) line.words.indices.reversed() else line.words.indices
            for (i in order) {
                canvas.drawText(line.words[i], x, baseline, paint)
                x += widths[i] + gap
            }
            baseline += lineHeight
        }
    }
}
