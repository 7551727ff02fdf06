/*
 * Acts as a single View.OnClickListener whose integer actionType picks one of the branches
 * numbered 0 to 28, with every other value going to a final fallback. Each branch casts target and
 * payload to the pair of types it expects and then either calls a callback on an adapter or view
 * model, toggles a radio button, or opens a link. Links are resolved through Vortex with a context
 * or fragment, chained with done(m0.z(context)), and the result is handed to
 * StoreHelpers.failPromise. The caller must build the listener with an actionType and an object
 * pair that belong together.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView

import android.view.View
import com.quadatro.store.StoreHelpers
import com.quadatro.store.databinding.AbstractHoloBannerBinding
import com.quadatro.store.databinding.BannerBinding2
import com.quadatro.store.databinding.CmsCarouselImageBinding
import com.quadatro.store.databinding.ConditionRowBinding
import com.quadatro.store.databinding.EmailFormBinding
import com.quadatro.store.databinding.IconRowBinding
import com.quadatro.store.databinding.ImageCardBaseBinding
import com.quadatro.store.databinding.ItemDetailBinding
import com.quadatro.store.databinding.ProductCardBaseBinding
import com.quadatro.store.databinding.SaleItemBinding
import com.quadatro.store.databinding.SubmitButtonBaseBinding
import com.quadatro.store.databinding.UnderlinedListBinding
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.AdvantageItem
import com.zalvirex.showroom.viewmodels.AdvantageViewModel
import com.zalvirex.showroom.viewmodels.AdvantageViewModel2
import com.zalvirex.showroom.viewmodels.BrandViewModel
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel
import com.zalvirex.showroom.viewmodels.FacetFilter
import com.zalvirex.showroom.viewmodels.FacetGroup
import com.zalvirex.showroom.viewmodels.ProductItem
import com.zalvirex.showroom.viewmodels.SaleViewModel
import com.zalvirex.showroom.viewmodels.SizeViewModel
import com.zalvirex.showroom.viewmodels.UsedAdvantageViewModel
import com.cybevel.core.exposed.models.Brand
import com.cybevel.core.exposed.models.Button
import com.cybevel.core.exposed.models.SearchFilter
import com.cybevel.core.exposed.models.Sort
import com.cybevel.core.local.models.AccountItemModel
import com.cybevel.vortex.exposed.Vortex
import kotlin.collections.emptyMap

// Dispatches a click to the action selected by actionType, using target and payload
class ClickActionListener3(
    val actionType: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any actionType outside 0 to 28 falls into the else branch, which expects a
        // DeliveryHeaderItem and an ImageCardBaseBinding.
        when (actionType) {
            0 -> {
                // Each branch uses an unguarded "as" cast, so a mismatched target or payload
                // throws ClassCastException at click time rather than at construction.
                val target = target as AccountMenuAdapter
                val item = payload as AccountItemModel
                target.onMenuClick(item)
            }
            1 -> {
                val holder = payload as BasicViewHolder
                val adapter = target as UsedAdvantageViewModel
                // The link comes from the view model's action. The holder's root context is used
                // for the lookup, for m0.z and for failPromise.
                val action =
                    Vortex[adapter.action].from(holder.binding.root.context).done(
                        m0.z(
                            holder.binding.root.context
                        )
                    )
                StoreHelpers.failPromise(holder.binding.root.context, action)
            }
            2 -> {
                val adapter = target as EmailFormBinding
                val item = payload as AdvantageCartItem
                // The email field's text is read when the click happens, so the promo code passed
                // on is whatever is typed at that moment.
                item.onPromoCode(adapter.emailInput.text.toString())
            }
            3 -> {
                val item = target as BottomSheetPurchaseAdapter
                // Local vals named target and payload shadow the constructor properties inside a
                // branch. Here, target holds the payload object.
                val target = payload as SizeViewModel
                item.selectedCallback(target)
            }
            4 -> {
                val adapter = target as FacetAdapter
                val target = payload as FacetGroup
                adapter.onFacetClicked(target)
            }
            5 -> {
                val adapter = target as FacetItemAdapter
                val target = payload as FacetFilter
                adapter.onFacetItemSelected(target)
            }
            6 -> {
                val adapter = target as FilterAdapter
                val target = payload as SearchFilter
                adapter.onFilterClicked(target)
            }
            7 -> {
                val target = target as ListAdvantagesAdapter
                val payload = payload as AdvantageViewModel2
                target.advantageConditionsClick(payload)
            }
            8 -> {
                val adapter = target as ListAdvantagesAdapter
                val target = payload as ConditionRowBinding
                // The row's radio flips only while the adapter has no selection. Once hasSelection
                // is true, a tap here leaves the radio unchanged.
                if (!adapter.hasSelection)
                    target.radiobutton.isChecked = !target.radiobutton.isChecked
            }
            9 -> {
                val adapter = target as SaleAdapter
                val target = payload as AdvantageItem
                adapter.onSaleSelected(target)
            }
            10 -> {
                val adapter = target as AdvantageViewModel
                val target = payload as ItemDetailBinding
                // This check is per item: the radio flips only when this advantage is selectable.
                // Each tap inverts it, so two taps return it to its first state.
                if (adapter.isSelectable)
                    target.selectRadio.isChecked = !target.selectRadio.isChecked
            }
            11 -> {
                val adapter = target as AdvantageAdapter
                val target = payload as AdvantageViewModel
                // This invokes the advantageConditionsClick callback that was passed to the
                // AdvantageAdapter constructor.
                adapter.advantageConditionsClick(target)
            }
            12 -> {
                val binding = target as IconRowBinding
                val holder = payload as RelayMapViewHolder
                // The header bar is hidden on every click before the details are toggled, and
                // nothing in this branch shows it again.
                binding.headerBar.root.visibility = View.GONE
                holder.toggleDetailsVisibility()
            }
            13 -> {
                val adapter = target as DeliveryAdapter
                val target = payload as DeliveryOptionViewModel
                adapter.selectedListener(target)
            }
            14 -> {
                val target = target as String
                val binding = payload as BannerBinding2
                val action =
                    Vortex[target].from(binding.root.context).done(
                        m0.z(
                            binding.root.context
                        )
                    )
                StoreHelpers.failPromise(binding.root.context, action)
            }
            15 -> {
                val target = target as MerchantProductItem
                val holder = payload as SaleItemBinding
                val action =
                    Vortex[target.product.action].from(holder.root.context).done(
                        m0.z(
                            holder.root.context
                        )
                    )
                StoreHelpers.failPromise(holder.root.context, action)
            }
            16 -> {
                val target = target as MerchantSectionItem
                val binding = payload as UnderlinedListBinding
                // With a null merchantId the click does nothing. With merchantId 42, the search
                // link ends in merchant_id=42.
                if (target.merchantId != null) {
                    val action =
                        Vortex["srp-app://catalog/products/search?merchant_id=${target.merchantId}"].from(
                            binding.root.context
                        ).done(
                            m0.z(
                                binding.root.context
                            )
                        )
                    StoreHelpers.failPromise(binding.root.context, action)
                }
            }
            17 -> {
                // Button is also the target of branch 28. Here its paired payload is a
                // SubmitButtonBaseBinding.
                val target = target as Button
                val binding = payload as SubmitButtonBaseBinding
                val action =
                    Vortex[target.action].from(binding.root.context).done(
                        m0.z(
                            binding.root.context
                        )
                    )
                StoreHelpers.failPromise(binding.root.context, action)
            }
            18 -> {
                val target = target as ProductItem
                val binding = payload as ProductCardBaseBinding
                // Unlike the Vortex branches, the product's action and the card's context go
                // straight to m0.j, and nothing is passed to failPromise.
                m0.j(target.action, binding.root.context)
            }
            19 -> {
                val adapter = target as ProductSectionAdapter
                val target = payload as ProductSectionBrandItem
                // Only the brand inside the section item is handed to the adapter.
                adapter.onBrandClicked(target.brand)
            }
            20 -> {
                val adapter = target as ProductsAdapter
                val target = payload as BrandViewModel
                adapter.brandMoreClickHandler(target)
            }
            21 -> {
                val target = target as ProductsSortAdapter
                val payload = payload as Sort
                target.onSortSelected(payload)
            }
            22 -> {
                // The function-type cast can check only that target is a one-argument function.
                // The SaleViewModel cast on payload is the one actually checked when the call is
                // made.
                val target = target as (SaleViewModel) -> Unit
                payload.let { target(it as SaleViewModel) }
            }
            23 -> {
                val adapter = target as SaleNotificationAdapter
                // The clicked button is handed on; the brands' opt-in payload is not read.
                view?.let { adapter.onSystemSettings(it) }
            }
            24 -> {
                val target = target as (Brand) -> Unit
                // As in branch 22, only the Brand cast on payload is checked when the call
                // happens.
                payload.let { target(it as Brand) }
            }
            25 -> {
                val target = target as SectionRepairabilityItem
                val binding = payload as AbstractHoloBannerBinding
                val action =
                    Vortex[target.section.webviewUrl].from(target.fragment).done(
                        m0.z(
                            binding.root.context
                        )
                    )
                StoreHelpers.failPromise(binding.root.context, action)
            }
            26 -> {
                val adapter = target as SizesAdapter
                val target = payload as SizeViewModel
                adapter.onSizeClicked(target)
            }
            27 -> {
                val target = target as CmsCarouselImageItem
                val binding = payload as CmsCarouselImageBinding
                val item = target.item
                // The data layer is updated first, with "src" set to "CMS" paired with the block
                // id, which becomes null when blockId is null. Tagging and navigation happen only
                // after this.
                getPulsar().updateDataLayer(
                    "src", Pair(
                        "CMS",
                        target.block.blockId?.toString()
                    )
                )
                // Each click tag goes through m0.w with an empty map and is then sent to the
                // tagger as m0.v of that tag. An empty tag list skips this step.
                item.onClickTags.forEach({
                    m0.w(it, emptyMap())
                    getPulsar().tag(m0.v(it))
                })
                val action =
                    Vortex[item.redirectLink].from(target.fragment).done(
                        m0.z(
                            binding.root.context
                        )
                    )
                StoreHelpers.failPromise(binding.root.context, action)
            }
            28 -> {
                val target = target as Button
                // Any RecyclerView.ViewHolder is accepted here, and its itemView supplies the
                // context.
                val holder = payload as RecyclerView.ViewHolder
                val action =
                    Vortex[target.action].from(holder.itemView.context).done(
                        m0.z(
                            holder.itemView.context
                        )
                    )
                StoreHelpers.failPromise(holder.itemView.context, action)
            }
            else -> {
                val target = target as DeliveryHeaderItem
                val binding = payload as ImageCardBaseBinding
                val expandableGroup = target.expandableGroup
                // The group is toggled before updateExpandState runs, so the binding is refreshed
                // after the group's state has already changed.
                expandableGroup.onToggleExpanded()
                target.updateExpandState(binding)
            }
        }
    }
}
