/*
 * A Lottie animation view that keeps a checked flag, copies it into the activated state and flips
 * it on each click. Listeners get the new value and whether a click caused the change: true from
 * the click handler, false from setChecked. They are called only while checkable is true.
 */
package com.cybevel.omega.exposed

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.cybevel.omega.R

class CheckableLottieAnimationView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : LottieAnimationView(ctx, attrs, defStyle) {

    private var checked: Boolean = false

    fun isChecked(): Boolean = checked

    /**
     * Activated follows the new value whatever checkable is; only the callbacks depend on it.
     */
    fun setChecked(checked: Boolean) {
        this.checked = checked
        isActivated = checked
        if (checkable) {
            onCheckedChanged?.invoke(checked, false)
            onCheckedChangedCompat?.onCheckedChanged(checked, false)
        }
    }

    var onCheckedChanged: ((Boolean, Boolean) -> Unit)? = null
    var onCheckedChangedCompat: OnCheckedChangeListener? = null

    var checkable: Boolean = true

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CheckableLottieAnimationView, defStyle, 0)

        // Assigned to the field directly, so no callback runs during construction. The checkable
        // attribute defaults to false, which replaces the initializer's true.
        checked = a.getBoolean(R.styleable.CheckableLottieAnimationView_android_checked, false)
        checkable = a.getBoolean(R.styleable.CheckableLottieAnimationView_android_checkable, false)
        // The picture shows the state: its drawable follows the activated state.
        isActivated = checked

        a.recycle()
        // Flips the field and activated here instead of calling setChecked, so it can report
        // clicked as true.
        super.setOnClickListener {
            checked = !checked
            isActivated = checked
            if (checkable) {
                onCheckedChanged?.invoke(checked, true)
                onCheckedChangedCompat?.onCheckedChanged(checked, true)
            }
        }
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(checked: Boolean, clicked: Boolean)
    }

    @Deprecated(
        replaceWith = ReplaceWith("com.zalvirex.showroom.widget.CheckableFloatingActionButton.setOnCheckedChanged", "com.zalvirex.showroom.widget.CheckableFloatingActionButton.setOnCheckedChangedCompat"),
        message = "Use setOnCheckedChanged or setOnCheckedChangedCompat"
    )
    /**
     * A listener passed here replaces the toggle from init, since a view keeps a single click
     * listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
    }
}
