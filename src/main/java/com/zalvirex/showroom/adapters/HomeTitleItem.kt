/*
 * Shows a home feed section title over a background colour, falling back to transparent when no
 * colour is given.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.core.content.ContextCompat
import com.quadatro.store.R
import com.quadatro.store.databinding.HomeTitleBinding
import com.cybevel.omega.exposed.GroupieFastItem

data class HomeTitleItem(
    val titleLabel: String?,
    val backgroundColor: Int?,
    val timer: Boolean,
) : GroupieFastItem<HomeFeedAdapter, HomeTitleBinding>() {

    override fun bind(adapter: HomeFeedAdapter, viewBinding: HomeTitleBinding, position: Int) {
        viewBinding.title.setText(titleLabel)
        viewBinding.root.setBackgroundColor(
            backgroundColor ?: ContextCompat.getColor(viewBinding.root.context, android.R.color.transparent),
        )
    }

    /**
     * The id comes from the title text, so two titles with the same label share an id; a null
     * label hashes to 0.
     */
    override fun getId() = titleLabel.hashCode().toLong()

    override fun getLayout() = R.layout.home_title

    override fun initializeViewBinding(view: View) = HomeTitleBinding.bind(view)

}
