/*
 * Extends the Material text field to read a spaceAboveKeyboard dimension from XML and to add a
 * SingleLineInputFilter when it is inflated with attributes. When the field's grandparent is an
 * OmegaTextInputLayout, it keeps that layout's error, hint colours and end-icon visibility in step
 * with the text. The text listener is added on attach and removed on detach. When the layout has
 * deleteEnabled, end padding is reserved and a click on the end icon clears the text.
 */
package com.cybevel.omega.exposed

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.cybevel.omega.R
import com.cybevel.omega.internal.SingleLineInputFilter
import org.slf4j.helpers.c

/**
 * Material EditText that handles single line
 */
class TextInputEditText : com.google.android.material.textfield.TextInputEditText {

    /**
     * Extra pixels added below any rectangle requested on screen. It stays 0 for the context-only
     * constructor, because init skips its body when attrs is null.
     */
    private var spaceAboveKeyboard: Int = 0
    var omegaTextInputLayout: OmegaTextInputLayout? = null

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) : EditText? {
        attrs?.let { attributeSet ->
            val mAttrs = getContext().obtainStyledAttributes(attributeSet, R.styleable.TextInputEditText)
            // If the attribute is absent, the value from c.b(48, context) is used.
            spaceAboveKeyboard = mAttrs.getDimensionPixelSize(
                R.styleable.TextInputEditText_spaceAboveKeyboard,
                c.b(48, context)
            )

            // This check keeps a single SingleLineInputFilter on the field.
            for (filter in filters) {
                if (filter is SingleLineInputFilter) {
                    // Already has filter, return
                    return this
                }
            }

            // maxLines is read once, here, so the flag passed to the filter does not follow later
            // changes to maxLines.
            filters = filters + SingleLineInputFilter(maxLines == 1)
            return this
        }
        return null
    }

    override fun onAttachedToWindow() {
        // Only the direct grandparent is checked; a layout nested any other way gets no listener,
        // padding or click handler.
        if (parent.parent is OmegaTextInputLayout)  {
            omegaTextInputLayout = parent.parent as? OmegaTextInputLayout
            addTextChangedListener(textWatcher)
            omegaTextInputLayout?.let { layout ->
                if (layout.deleteEnabled) {
                    // Only the right padding is replaced, with the value from c.b(48, context);
                    // the other sides are kept.
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        c.b(48, context),
                        paddingBottom
                    )
                    layout.setEndIconOnClickListener {
                        text?.clear()
                    }
                }
            }
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        removeTextChangedListener(textWatcher)
        super.onDetachedFromWindow()
    }

    override fun requestRectangleOnScreen(rect: Rect?): Boolean {
        if (rect != null) {
            // The caller's Rect is changed in place before being passed up.
            rect.bottom += spaceAboveKeyboard
        }

        return super.requestRectangleOnScreen(rect)
    }

    private val textWatcher = object: TextWatcher
    {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Any edit clears the error shown on the layout.
            omegaTextInputLayout?.error = null

            // Typing "a" switches the resting hint to the accent colour; deleting back to ""
            // restores the placeholder colour.
            if (s != null && s.isNotEmpty()) {
                omegaTextInputLayout?.defaultHintTextColor = ContextCompat.getColorStateList(context, R.color.omegaTextPrimaryAccent)
            } else {
                omegaTextInputLayout?.defaultHintTextColor = ContextCompat.getColorStateList(context, R.color.omegaTextPlaceHolder)
            }
            omegaTextInputLayout?.hintTextColor = ContextCompat.getColorStateList(context, R.color.omegaTextPrimaryAccent)

            if (omegaTextInputLayout?.deleteEnabled == true) {
                // The end icon shows only while there is text to clear.
                omegaTextInputLayout?.isEndIconVisible = s != null && s.isNotEmpty()
            }
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
}
