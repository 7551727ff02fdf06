/*
 * Renders one category as a clickable text row in a Groupie list. The label takes the category's
 * own colour for the current light or dark mode, or a default black text colour otherwise. A click
 * passes the category straight to onCategoryClicked, and an optional slide or shake animation is
 * attached to the row while its ExpandableItem is expanded.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.quadatro.store.R
import com.quadatro.store.databinding.ConstraintTextBinding
import com.zalvirex.showroom.extensions.isDarkMode
import com.zalvirex.showroom.viewmodels.CategoryViewModel
import com.xwray.groupie.viewbinding.BindableItem

data class CategoryItem(
    val category: CategoryViewModel,
    val parentAdapter : ExpandableItem,
    val clickAnimation: String?,
    val onCategoryClicked: (CategoryViewModel) -> Unit
) : BindableItem<ConstraintTextBinding>(){

    override fun getId(): Long = -2L

    override fun bind(binding: ConstraintTextBinding, position: Int) {
        with(binding){
            label.text = category.label
            var colorApply = false
            // A null colour set or a null pick leaves colorApply false, so the default colour
            // below is set, and a recycled row never keeps the previous category's colour.
            category.colors?.pickColorInt(root.context.isDarkMode)?.also {
                label.setTextColor(it)
                colorApply = true
            }
            if (!colorApply) label.setTextColor(ContextCompat.getColor(root.context, R.color.omegaTextPrimaryBlack))
            container.setOnClickListener {
                onCategoryClicked(category)
            }
            clickAnimation?.let {
                if(parentAdapter.expanded)
                    // "back" slides right to left, "forward" slides left to right, and any other
                    // non-null value shakes; a null clickAnimation or a collapsed parent attaches
                    // nothing.
                    when(clickAnimation){
                        "back" -> {
                            root.animation = AnimationUtils.loadAnimation(root.context, R.anim.anim_right_to_left)
                        }
                        "forward" -> {
                            root.animation = AnimationUtils.loadAnimation(root.context, R.anim.anim_left_to_right)
                        }
                        else -> root.animation = AnimationUtils.loadAnimation(root.context, R.anim.shake)
                    }

            }
        }
    }

    override fun getLayout(): Int = R.layout.item_category

    override fun initializeViewBinding(view: View): ConstraintTextBinding =
        ConstraintTextBinding.bind(view)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
