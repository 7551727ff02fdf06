/*
 * A RecyclerView that reports a solid color taken from XML and can hand off horizontal drags
 * instead of claiming them. Both settings are read from attributes at construction. When
 * interception is enabled, the start X of each gesture is stored on down and compared on each
 * move.
 */
package com.zalvirex.showroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import kotlin.math.abs

class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    var touchStartX = 0f

    private var solidColor: Int = 0

    var interceptEnabled = false

    /**
     * Three times the system slop, so with a slop of 8px the horizontal threshold is 24px.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop * 3

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.CustomRecyclerView).apply {
                // Index 0 is the color, falling back to the superclass's value; index 1 is the
                // interception switch, defaulting to false.
                solidColor = getColor(0, super.getSolidColor())
                interceptEnabled = getBoolean(1, interceptEnabled)
            }
        }
    }

    override fun getSolidColor(): Int = solidColor

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (interceptEnabled) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Reads the X position from a copy that is recycled right away, giving the
                    // same value as ev.x.
                    val action = MotionEvent.obtain(ev)
                    touchStartX = action.x
                    action.recycle()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Past the threshold the list declines to intercept so a child keeps the
                    // gesture: a start of 100 and a current 130 gives 30 > 24, which returns
                    // false. Smaller moves use the default interception.
                    if (abs(ev.x - touchStartX) > touchSlop) {
                        return false
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
