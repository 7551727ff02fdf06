/*
 * Home-feed spacer item: bind only fills the frame with the given background colour, falling back
 * to transparent when it is null. Items compare and hash by that colour alone, so two spacers with
 * the same colour are equal.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.core.content.ContextCompat
import com.quadatro.store.R
import com.quadatro.store.databinding.SingleFrameBinding
import com.cybevel.omega.exposed.GroupieFastItem

class HomeSpaceItem(
    val backgroundColor: Int?,
) : GroupieFastItem<HomeFeedAdapter, SingleFrameBinding>() {

    override fun bind(adapter: HomeFeedAdapter, viewBinding: SingleFrameBinding, position: Int) {
        viewBinding.root.setBackgroundColor(backgroundColor ?: ContextCompat.getColor(viewBinding.root.context, android.R.color.transparent))
    }

    override fun getLayout(): Int {
        return R.layout.home_space_item
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeSpaceItem) return false

        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        // A null colour hashes to 0, which matches equals treating two null colours as equal.
        return backgroundColor?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "HomeSpaceItem(backgroundColor=$backgroundColor)"
    }

    override fun initializeViewBinding(view: View): SingleFrameBinding {
        return SingleFrameBinding.bind(view)
    }
}
