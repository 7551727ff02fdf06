package com.cybevel.omega.exposed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.cybevel.omega.databinding.InfoBannerBinding

/**
 * The View twin of OmegaInfoBanner: an accent border, a title, a text and an underlined action,
 * each hidden while empty.
 */
class InfoBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = InfoBannerBinding.inflate(LayoutInflater.from(context), this)

    init {
        setTitle(null)
        setText(null)
        setAction(null)
    }

    fun setTitle(title: CharSequence?) {
        binding.title.text = title
        binding.title.isVisible = !title.isNullOrEmpty()
    }

    fun setText(text: CharSequence?) {
        binding.text.text = text
        binding.text.isVisible = !text.isNullOrEmpty()
    }

    fun setAction(label: CharSequence?, onClick: (() -> Unit)? = null) {
        binding.underlinedText.text = label
        binding.underlinedText.isVisible = !label.isNullOrEmpty()
        binding.underlinedText.setOnClickListener(onClick?.let { click -> View.OnClickListener { runOnClick(it, click) } })
    }

    companion object {
        /** Runs a banner's click action for the clicked view. */
        @JvmStatic
        fun runOnClick(view: View?, onClick: () -> Unit) = onClick()
    }
}
