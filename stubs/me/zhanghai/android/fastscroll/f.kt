// Stand-in for the fast scroller's state (library not served): the fields and steps its touch handler uses.
package me.zhanghai.android.fastscroll

import android.graphics.Rect
import android.view.View

open class f(@JvmField val c: View, @JvmField val j: View, @JvmField val k: View) {
    @JvmField var m: Boolean = true
    @JvmField var b: Int = 0
    @JvmField var i: Int = 0
    @JvmField var n: Int = 0
    @JvmField var s: Int = 0
    @JvmField var o: Float = 0f
    @JvmField var p: Float = 0f
    @JvmField var q: Float = 0f
    @JvmField var r: Float = 0f
    @JvmField var t: Boolean = false

    /** The track bounds in the view. */
    open fun a(): Rect = Rect(0, 0, c.width, c.height)

    /** Whether (x, y) falls inside view, shifted by the scrolled view's offset. */
    open fun d(x: Float, y: Float, view: View): Boolean =
        x >= view.left - c.scrollX && x < view.right - c.scrollX && y >= view.top - c.scrollY && y < view.bottom - c.scrollY

    /** Moves the thumb to top offset. */
    open fun g(offset: Int) {
        n = offset.coerceIn(0, maxOf(0, a().height() - i))
    }

    /** Starts or ends a drag. */
    open fun h(dragging: Boolean) {
        t = dragging
    }
}
