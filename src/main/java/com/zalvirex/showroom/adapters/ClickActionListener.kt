/*
 * One click listener shared by several lists, where caseIndex picks which action runs and how the
 * three untyped constructor arguments are cast. Cases 0, 6 and 7 send a home feed slot to the feed
 * adapter's onSlotClicked. Cases 1 and 2 handle a cart product tap and its favourite button, case
 * 3 toggles a sale notification, and the remaining cases report a search suggestion tap. A
 * mismatch between caseIndex and the argument types fails with a ClassCastException at click time,
 * not at construction.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.databinding.BannerBinding5
import com.quadatro.store.databinding.ProductDetailBinding
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.MPCartProductViewModel
import com.zalvirex.showroom.viewmodels.SaleViewModel
import com.zalvirex.showroom.viewmodels.SearchSuggestion
import com.zalvirex.showroom.viewmodels.SlotContent

class ClickActionListener(
    val first: Any,
    val second: Any,
    val caseIndex: Int,
    val third: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                val adapter: HomeFeedAdapter = first as HomeFeedAdapter
                val item: HomeBannerItem = second as HomeBannerItem
                val viewBinding: BannerBinding5 = third as BannerBinding5

                // The analytics event is sent before the slot callback, and only in the banner
                // case.
                SDKTracker.analyticsEventTracker("Accueil", "Banniere", "Meca promo")
                adapter.onSlotClicked.invoke(item.slot, viewBinding.viewModel, null)
            }

            1 -> {
                val adapter: MPCartProductAdapter = first as MPCartProductAdapter
                val item: MPCartProductViewModel = second as MPCartProductViewModel
                val holder: MPCartProductViewHolder = third as MPCartProductViewHolder

                // bindingAdapterPosition is read when the click happens, so it gives the holder's
                // position at that moment rather than at bind time.
                adapter.productClicked(item, holder.bindingAdapterPosition)
            }

            2 -> {
                val holder: MPCartProductViewHolder = first as MPCartProductViewHolder
                val viewModel: MPCartProductViewModel = second as MPCartProductViewModel
                val binding: ProductDetailBinding = third as ProductDetailBinding

                holder.onFavoriteClick(viewModel, binding.favorite)
            }

            3 -> {
                val viewModel: SaleViewModel = first as SaleViewModel
                val holder: FavoriteNotificationViewHolder = second as FavoriteNotificationViewHolder
                val onSubscribe = third as SaleViewModel.(Boolean) -> Unit

                // Flips the stored flag first, so the holder's visual state and the callback both
                // receive the new value. False becomes true on the first tap and false again on
                // the next.
                val notification = !viewModel.sale.notification
                viewModel.sale.notification = notification
                FavoriteNotificationViewHolder.updateFavoriteState(holder, v.context, notification)
                onSubscribe.invoke(viewModel, notification)
            }

            4 -> {
                val adapter: SuggestItemAdapter = first as SuggestItemAdapter
                val item: SearchSuggestion = second as SearchSuggestion
                val holder: ItemViewHolder = third as ItemViewHolder

                adapter.onSuggestClick(item, holder.bindingAdapterPosition)
            }

            5 -> {
                val adapter: SuggestItemAdapter = first as SuggestItemAdapter
                val item: SearchSuggestion = second as SearchSuggestion
                val holder: ItemViewHolder2 = third as ItemViewHolder2

                adapter.onSuggestClick(item, holder.bindingAdapterPosition)
            }

            6 -> {
                val adapter: HomeFeedAdapter = first as HomeFeedAdapter
                val item: HomeGuestOfTheDayItem = second as HomeGuestOfTheDayItem
                val slotViewModel: SlotContent = third as SlotContent

                adapter.onSlotClicked.invoke(item.slot, slotViewModel, null)
            }

            7 -> {
                val adapter: HomeFeedAdapter = first as HomeFeedAdapter
                val item: HomeAutopromoItem = second as HomeAutopromoItem
                val slotViewModel: SlotContent = third as SlotContent

                adapter.onSlotClicked.invoke(item.slot, slotViewModel, null)
            }

            else -> {
                // Any index other than 0 to 7 lands here and expects an AnswerItemViewHolder.
                val adapter: SuggestItemAdapter = first as SuggestItemAdapter
                val item: SearchSuggestion = second as SearchSuggestion
                val holder: AnswerItemViewHolder = third as AnswerItemViewHolder

                adapter.onSuggestClick(item, holder.bindingAdapterPosition)
            }
        }
    }
}
