package com.cybevel.omega.exposed

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.R as MaterialR
import com.google.android.material.textfield.TextInputLayout

/**
 * The design system's text input layout. With [deleteEnabled], its [TextInputEditText] shows a
 * clear icon while the field has text.
 */
open class OmegaTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = MaterialR.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    var deleteEnabled: Boolean = false
        set(value) {
            field = value
            if (value) endIconMode = END_ICON_CLEAR_TEXT
        }
}
