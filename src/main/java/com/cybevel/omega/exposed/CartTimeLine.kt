/*
 * Shows a three-step cart progress line: three labelled icons that all start with the same picto,
 * plus a connecting line. Colours, the validated picto and the icon size come from layout
 * attributes in init and are kept in fields. state1 and state2 later read those fields to colour
 * the current step and mark earlier steps as passed. Without attributes the fields stay null, so
 * the state methods change no colours.
 */
package com.cybevel.omega.exposed

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cybevel.omega.R
import com.cybevel.omega.databinding.CartTimelineBinding
import org.slf4j.helpers.c

class CartTimeLine @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: CartTimelineBinding

    /**
     * These colour fields stay null unless attributes are given; their resource fallbacks apply
     * only inside the attribute block.
     */
    private var currentColor: Int? = null
    private var currentColorText: Int? = null
    private var passedColor: Int? = null
    /**
     * Put on step 1's icon when state2 runs; it is null if the attribute is absent, and step 1's
     * icon is then left empty.
     */
    private var pictoValidated: Drawable? = null

    init {
        binding = CartTimelineBinding.inflate(LayoutInflater.from(context), this)

        attrs?.let {
            val a: TypedArray = context.obtainStyledAttributes(it, R.styleable.CartTimeLine)

            binding.state1Txt.text = a.getText(R.styleable.CartTimeLine_state1_text)
            binding.state2Txt.text = a.getText(R.styleable.CartTimeLine_state2_text)
            binding.state3Txt.text = a.getText(R.styleable.CartTimeLine_state3_text)

            binding.state1Ico.setImageDrawable(a.getDrawable(R.styleable.CartTimeLine_picto))
            binding.state2Ico.setImageDrawable(a.getDrawable(R.styleable.CartTimeLine_picto))
            binding.state3Ico.setImageDrawable(a.getDrawable(R.styleable.CartTimeLine_picto))

            pictoValidated = a.getDrawable(R.styleable.CartTimeLine_picto_validated)

            currentColor = a.getColor(
                R.styleable.CartTimeLine_current_state_color,
                ContextCompat.getColor(context, R.color.omegaAssetsTimelineInprogress)
            )

            passedColor = a.getColor(
                R.styleable.CartTimeLine_passed_state_color,
                ContextCompat.getColor(context, R.color.omegaAssetsTimelineValidated)
            )

            currentColorText = a.getColor(
                R.styleable.CartTimeLine_text_current_state_color,
                ContextCompat.getColor(context, R.color.omegaTextPrimaryBlack)
            )

            // The size is in pixels and toInt truncates it, so 33.75f becomes 33. Width and height
            // get the same value, which makes each icon square.
            val dimen =
                a.getDimension(R.styleable.CartTimeLine_picto_dimension, c.b(11, context).toFloat())

            // These params are written in init, before the first layout pass, so the sizes apply
            // when the view is first measured.
            binding.state1Ico.layoutParams.width = dimen.toInt()
            binding.state1Ico.layoutParams.height = dimen.toInt()
            binding.state2Ico.layoutParams.width = dimen.toInt()
            binding.state2Ico.layoutParams.height = dimen.toInt()
            binding.state3Ico.layoutParams.width = dimen.toInt()
            binding.state3Ico.layoutParams.height = dimen.toInt()

            a.recycle()
        }
    }

    /**
     * Marks step 1 as current: its icon takes currentColor as a colour filter. Its text gets
     * passedColor and then currentColorText; init sets both together, so the text ends in
     * currentColorText.
     */
    fun state1() {
        currentColor?.let {
            binding.state1Ico.setColorFilter(it)
        }
        passedColor?.let {
            binding.state1Txt.setTextColor(it)
        }
        currentColorText?.let {
            binding.state1Txt.setTextColor(it)
        }
    }

    /**
     * Moves to step 2: step 1's icon becomes the validated picto, and the first line and step 1's
     * text take passedColor. Step 2's icon takes currentColor, and step 2's text gets passedColor
     * first and then currentColorText, which wins when both are set.
     */
    fun state2() {
        binding.state1Ico.setImageDrawable(pictoValidated)
        currentColor?.let {
            binding.state2Ico.setColorFilter(it)
        }
        passedColor?.let {
            binding.line1.setBackgroundColor(it)
            binding.state1Txt.setTextColor(it)
            binding.state2Txt.setTextColor(it)
        }
        currentColorText?.let {
            binding.state2Txt.setTextColor(it)
        }
    }
}
