/*
 * One image in a slot's carousel. Each bind reports the content as loaded, loads its media URL
 * into holoView with the fragment's lifecycle, and sends clicks on the root view to onSlotClicked.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.HoloContainerBinding
import com.zalvirex.showroom.viewmodels.SlotContent
import com.zalvirex.showroom.viewmodels.SlotViewModel
import com.cybevel.holo2.exposed.with
import com.xwray.groupie.viewbinding.BindableItem

internal data class HomeAutopromoImageItem(
    private val fragment: Fragment,
    val slot: SlotViewModel,
    val content: SlotContent,
    private val onSlotLoaded: (SlotViewModel, SlotContent) -> Unit,
    val onSlotClicked: (SlotViewModel, SlotContent?, View?) -> Unit,
) : BindableItem<HoloContainerBinding>() {
    override fun getLayout(): Int = R.layout.home_autopromo_image

    override fun initializeViewBinding(view: View): HoloContainerBinding {
        return HoloContainerBinding.bind(view)
    }

    override fun getId(): Long {
        // The id comes only from the content id, so the item stays the same across updates as long
        // as that id does.
        return content.id.hashCode().toLong()
    }

    override fun bind(viewBinding: HoloContainerBinding, position: Int) {
        with(viewBinding) {
            // This call runs on every bind, so rebinding a recycled view reports the same content
            // again.
            onSlotLoaded(slot, content)
            // When the content has no media, a null URL is passed to load.
            holoView.with(fragment).load(content.media?.url)
            root.setOnClickListener {
                // The clicked view is passed on (its transitionName may be null).
                onSlotClicked(slot, content, it)
            }
        }
    }
}
