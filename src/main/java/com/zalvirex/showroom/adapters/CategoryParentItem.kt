/*
 * Groupie item that shows a parent category's label in item_category_parent and calls
 * onParentCategoryClick when its layout is tapped. When clickAnimation is set and parentAdapter is
 * expanded, bind also attaches a slide or shake animation to the root view.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import android.view.animation.AnimationUtils
import com.quadatro.store.R
import com.quadatro.store.databinding.CategoryItemBinding2
import com.zalvirex.showroom.viewmodels.CategoryViewModel
import com.xwray.groupie.viewbinding.BindableItem

data class CategoryParentItem(
    val category: CategoryViewModel?,
    val onParentCategoryClick: () -> Unit,
    private val parentAdapter: ExpandableItem,
    private val clickAnimation : String? = null
) :
    BindableItem<CategoryItemBinding2>() {

    override fun bind(viewBinding: CategoryItemBinding2, position: Int) {
        viewBinding.categoryName.text = category?.label
        viewBinding.categoryLayout.setOnClickListener {
            onParentCategoryClick()
        }
        if (clickAnimation != null && parentAdapter.expanded) {
            // Any value other than "back" or "forward", such as "x", falls back to the shake
            // animation.
            val animResourceId: Int = when (clickAnimation) {
                "back" -> R.anim.anim_right_to_left
                "forward" -> R.anim.anim_left_to_right
                else -> R.anim.shake
            }
            val animation1 =
                AnimationUtils.loadAnimation(viewBinding.root.context, animResourceId)
            viewBinding.root.animation = animation1
        }
    }

    override fun getLayout(): Int = R.layout.item_category_parent

    override fun initializeViewBinding(view: View): CategoryItemBinding2 = CategoryItemBinding2.bind(view)

    override fun getId(): Long {
         // Every instance reports the same fixed id, -3, whatever its category.
         return -3L
    }
}
