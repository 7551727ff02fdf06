/*
 * A Groupie row that loads media.url into pictoView through the given fragment and forwards taps
 * on the image to onClick.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.HoloPairBinding
import com.cybevel.core.exposed.models.Media
import com.cybevel.holo2.exposed.with
import com.xwray.groupie.viewbinding.BindableItem

data class EarlyBirdsImageItem(
        val fragment: Fragment,
        val media: Media,
        val onClick: () -> Unit
        ) : BindableItem<HoloPairBinding>() {

    override fun bind(viewBinding: HoloPairBinding, position: Int) {

        viewBinding.pictoView.with(fragment).load(media.url)
        viewBinding.pictoView.setOnClickListener {
            onClick()
        }
    }
    /**
     * The id is the URL's hash code. Items with the same URL share an id, and every item whose URL
     * is null gets 0.
     */
    override fun getId(): Long = media.url?.hashCode()?.toLong() ?: DEFAULT_FLAGS.toLong()

    override fun initializeViewBinding(view: View): HoloPairBinding = HoloPairBinding.bind(view)

    override fun getLayout() = R.layout.early_birds_image

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
