/*
 * Draws three gray dots of 4 dp radius in a row and lifts them in turn. One repeating 900 ms
 * animator writes its value into phase and requests a redraw. onMeasure asks for exactly the room
 * the dots and their lift need, and onDraw turns phase into each dot's height. The attach, detach
 * and visibility callbacks keep the animator running only while the view is attached and shown.
 */
package com.soltenor.app.utils.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.sin

/** A loading indicator: three dots bouncing one after the other while the view is shown. */
class DotsBounceLoading @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val radius = 4 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private var phase = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 900
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { phase = it.animatedValue as Float; invalidate() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A width of 10r fits dots centred at r, 5r and 9r; a height of 4r fits one diameter for
        // the dot plus one for its lift. resolveSize lets an exact or smaller parent size win.
        val width = (10 * radius).toInt() + paddingLeft + paddingRight
        val height = (4 * radius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft + (width - paddingLeft - paddingRight - 10 * radius) / 2
        val bottom = height - paddingBottom - radius
        for (i in 0..2) {
            // Each dot lifts by up to one diameter during its own third of the cycle.
            val t = (phase * 3 - i).coerceIn(0f, 1f)
            // At phase 0.5, dot 0 has t 1 and lift 0, dot 1 has t 0.5 and lifts the full 2r, and
            // dot 2 has t 0 and rests.
            val lift = max(0f, sin(t * PI).toFloat()) * 2 * radius
            canvas.drawCircle(left + radius + i * 4 * radius, bottom - lift, radius, paint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateAnimation()
    }

    /**
     * Cancels directly instead of calling updateAnimation, because isAttachedToWindow still
     * reports true while this callback runs.
     */
    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAnimation()
    }

    private fun updateAnimation() {
        if (isAttachedToWindow && isShown) {
            // The isStarted check keeps repeated visibility callbacks from restarting the cycle at
            // phase 0.
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
        }
    }
}
