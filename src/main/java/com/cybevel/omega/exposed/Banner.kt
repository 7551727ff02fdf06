/*
 * Builds an info banner: a text and an icon inflated from BannerBinding into this
 * ConstraintLayout, over a default background. Layout attributes are read once in init, and each
 * one goes through the same public setters that callers use later, but only when it differs from
 * its default. Every setter reaches the views through binding, so any of them can be called once
 * construction has finished.
 */
package com.cybevel.omega.exposed

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.cybevel.omega.R
import com.cybevel.omega.databinding.BannerBinding

class Banner @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(ctx, attrs, defStyle) {

    /**
     * Assigned first in init because every attribute setter below reaches the text and icon views
     * through it.
     */
    private val binding: BannerBinding

    init {
        binding = BannerBinding.inflate(LayoutInflater.from(context), this)
        // Applied before the attributes so that a background attribute can replace it.
        setBackground(R.color.omegaAssetsMecapromoBackground)

        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.Banner)
            binding.text.text = a.getString(R.styleable.Banner_text)
            // -1 marks an unset colour; since -1 is also opaque white as a colour int
            // (0xFFFFFFFF), a white textColor is skipped too. setTextColor runs before the icon
            // attributes, so a later icon or iconTint attribute replaces the icon colour it sets.
            a.getColor(R.styleable.Banner_textColor, -1)
                .takeIf { color ->  color != -1 }
                ?.let { color ->  setTextColor(color) }
            // A background equal to the default resource is skipped, which gives the same result
            // as applying it again.
            a.getResourceId(R.styleable.Banner_background, R.color.omegaAssetsMecapromoBackground)
                .takeIf { res -> res != R.color.omegaAssetsMecapromoBackground }
                ?.let { res -> setBackground(res) }
            a.getResourceId(R.styleable.Banner_icon, R.drawable.info_rounded)
                .takeIf { res -> res != R.drawable.info_rounded }
                ?.let { res -> setIcon(res) }
            a.getColor(R.styleable.Banner_iconTint, -1)
                .takeIf { color -> color != -1 }
                ?.let { color -> setIconTint(color) }
            // Null when the text's layout params are not margin params; the default is then 0 and
            // any value passes the filter, but setVerticalMargin then changes nothing. With
            // topMargin 8, a verticalMargin of 8 is skipped, and 12 sets top and bottom to 12.
            val margins = (binding.text.layoutParams as? MarginLayoutParams)
            a.getDimensionPixelSize(R.styleable.Banner_verticalMargin, margins?.topMargin ?: 0)
                .takeIf { margin -> margins == null || margin != margins.topMargin }
                ?.let { margin ->  setVerticalMargin(margin) }
            a.recycle()
        }
    }

    fun setBackground(@DrawableRes resId: Int) = setBackgroundResource(resId)
    fun setIcon(@DrawableRes resId: Int) = binding.icon.setImageResource(resId)
    fun setIconTint(@ColorInt color: Int) {
        // wrap and mutate give the icon its own drawable state, so the SRC_IN filter, which keeps
        // the icon's shape and paints it in color, does not reach other users of the same
        // resource.
        val drawable = DrawableCompat.wrap(binding.icon.drawable).mutate().apply {
            setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
        binding.icon.setImageDrawable(drawable)
    }
    fun setInfoVisibility(visibility: Int) { binding.icon.visibility = visibility }
    fun setOnIconClick(click: View.OnClickListener) = binding.icon.setOnClickListener(click)
    /**
     * The clicked view is dropped; only click() runs.
     */
    fun setOnIconClick(click: () -> Unit) = binding.icon.setOnClickListener { click() }
    fun setText(@StringRes resId: Int) { binding.text.text = resources.getString(resId) }
    fun setText(str : String) { binding.text.text = str }
    fun setText(charSequence : CharSequence?) { binding.text.text = charSequence }
    /**
     * Recolours the icon too: its current drawable is run through tint with the same colour and
     * set back. Text and icon then share one colour until setIcon or setIconTint changes the icon.
     */
    fun setTextColor(@ColorInt color: Int) {
        binding.text.setTextColor(color)
        val drawable = binding.icon.drawable.tint(color)
        binding.icon.setImageDrawable(drawable)
    }
    /**
     * Sets top and bottom together; does nothing when the text's layout params are not
     * MarginLayoutParams.
     */
    fun setVerticalMargin(margin: Int) {
        (binding.text.layoutParams as? MarginLayoutParams)?.apply {
            topMargin = margin
            bottomMargin = margin
        }
    }

    companion object {
        /** Runs a banner's icon click action for the clicked view. */
        @JvmStatic
        fun runOnIconClick(view: View?, onClick: () -> Unit) = onClick()
    }
}
