/*
 * Binds a sale's header row: an end date when the timer is on, a brand image loaded through the
 * hosting fragment, a story-telling button and an animated favorite toggle. Clicks go back through
 * the two callbacks. isFavorite sets the toggle's checked state, and favoriteAdded, when not null,
 * chooses which way its animation plays.
 */
package com.zalvirex.showroom.adapters

import com.zalvirex.showroom.widget.setOnCheckedChanged
import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.HoloActionBinding
import com.zalvirex.showroom.extensions.setVisibleOrGone
import com.zalvirex.showroom.viewmodels.SaleViewModel
import com.cybevel.core.utils.DateUtils
import com.cybevel.holo2.exposed.with
import com.cybevel.omega.exposed.playBackward
import com.cybevel.omega.exposed.playForward
import com.xwray.groupie.viewbinding.BindableItem

data class SaleDetailInfoItem(
    val fragment: Fragment,
    val onStoryTellingClick: () -> Unit,
    val onFavoriteClick: (Boolean) -> Unit,
    val saleViewModel: SaleViewModel,
    val isFavorite: Boolean,
    val favoriteAdded: Boolean?,
) : BindableItem<HoloActionBinding>() {

    override fun bind(viewBinding: HoloActionBinding, position: Int) {
        with(viewBinding) {
            // Timer
            titleText.setVisibleOrGone(saleViewModel.showTimer)
            // The date is written only while the timer is shown; a null end leaves the title text
            // null.
            if (saleViewModel.showTimer) {
                titleText.text = saleViewModel.end?.let {
                    // The end date is formatted with the pattern held in the date_day_abbr_short
                    // string resource.
                    DateUtils.formatDate(it, root.context.getString(R.string.date_day_abbr_short))
                }
            }
            // Safe calls skip the image load when the binding has no brand logo view.
            holoView?.with(fragment)?.load(saleViewModel.brandVpHomeUrl)

            // Story Telling
            actionButton.setOnClickListener {
                onStoryTellingClick()
            }

            // Favorite
            val checkChangeListener: (Boolean) -> Unit = { checked ->
                onFavoriteClick(checked)
            }
            animationView.setOnCheckedChanged(checkChangeListener)
            animationView.setChecked(isFavorite)
            // A null favoriteAdded plays nothing; true plays the animation forward and false plays
            // it backward, after the checked state is set above.
            favoriteAdded?.run {
                if (this) {
                    animationView.playForward()
                } else if (!this) {
                    animationView.playBackward()
                }
            }
        }
    }

    /**
     * Every instance reports the same fixed id of -1.
     */
    override fun getId(): Long = -1L

    override fun getLayout(): Int = R.layout.item_sale_detail_info

    override fun initializeViewBinding(view: View) = HoloActionBinding.bind(view)
}
