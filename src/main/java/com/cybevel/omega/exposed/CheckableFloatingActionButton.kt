/*
 * A floating action button that flips a checked flag on each click and switches its background
 * tint and icon tint between two colour pairs. The pairs, checked and checkable come from
 * attributes in init. Setting checked, whether from a click or from code, recolours the button and
 * notifies both listeners only while checkable is true.
 */
package com.cybevel.omega.exposed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorInt
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cybevel.omega.R

class CheckableFloatingActionButton @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : FloatingActionButton(ctx, attrs, defStyle) {

    @ColorInt
    var iconTint: Int

    @ColorInt
    var background: Int

    @ColorInt
    var checkedIconTint: Int

    @ColorInt
    var checkedBackground: Int

    /**
     * The field changes even when checkable is false; then no recolouring and no callback follow.
     */
    var checked: Boolean = false
        set(value) {
            field = value
            if (checkable) {
                handleChecked()
                onCheckedChanged?.invoke(field)
                onCheckedChangedCompat?.onCheckedChanged(field)
            }
        }

    var onCheckedChanged: ((Boolean) -> Unit)? = null
    var onCheckedChangedCompat: OnCheckedChangeListener? = null

    var checkable: Boolean = true

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.CheckableFloatingActionButton,
            defStyle,
            0
        )

        // This runs the setter while checkable still holds its initializer true and the colour
        // fields are still 0. handleChecked therefore runs here with zero colours, and no listener
        // is set yet.
        checked = a.getBoolean(R.styleable.CheckableFloatingActionButton_android_checked, false)
        // The attribute default false replaces the initializer's true, so a button declared
        // without android:checkable neither recolours nor notifies on clicks.
        checkable =
            a.getBoolean(R.styleable.CheckableFloatingActionButton_android_checkable, false)
        iconTint = a.getColor(R.styleable.CheckableFloatingActionButton_cfab_iconTint, Color.BLACK)
        background = a.getColor(
            R.styleable.CheckableFloatingActionButton_cfab_background,
            a.resources.getColor(android.R.color.white)
        )
        checkedIconTint = a.getColor(
            R.styleable.CheckableFloatingActionButton_cfab_checkedIconTint,
            Color.BLACK
        )
        checkedBackground = a.getColor(
            R.styleable.CheckableFloatingActionButton_cfab_checkedBackground,
            a.resources.getColor(android.R.color.white)
        )

        a.recycle()
        // Installed on the superclass directly. A later setOnClickListener call replaces this
        // toggle, since a view keeps a single click listener.
        super.setOnClickListener { onClick ->
            checked = !checked
        }
        // Paints the starting state with the colours just read, whatever the value of checkable.
        handleChecked()
    }

    /**
     * Sets the background tint from a single colour and re-tints the current drawable. The two
     * checks are exclusive, so exactly one branch runs.
     */
    private fun handleChecked() {
        if (checked) {
            backgroundTintList = ColorStateList.valueOf(checkedBackground)
            setImageDrawable(drawable.tint(checkedIconTint))
        }
        if (!checked) {
            backgroundTintList = ColorStateList.valueOf(background)
            setImageDrawable(drawable.tint(iconTint))
        }
    }

    /**
     * Object form of onCheckedChanged; it receives the same value.
     */
    interface OnCheckedChangeListener {
        fun onCheckedChanged(checked: Boolean)
    }

    @Deprecated(
        replaceWith = ReplaceWith("com.zalvirex.showroom.widget.CheckableFloatingActionButton.setOnCheckedChanged", "com.zalvirex.showroom.widget.CheckableFloatingActionButton.setOnCheckedChangedCompat"),
        message = "Use setOnCheckedChanged or setOnCheckedChangedCompat"
    )
    /**
     * Delegates unchanged; passing a listener removes the checked toggle installed in init.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
    }
}
