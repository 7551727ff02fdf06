/*
 * Groupie item that shows one product card in a delivery list. bind attaches the product view
 * model and reshapes the card's bottom corners according to isLastIndexed.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.HoloCardBaseBinding
import com.google.android.material.shape.CornerFamily
import com.zalvirex.showroom.viewmodels.CardViewModel
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Because this is a data class, equals and hashCode use all four constructor values, the fragment
 * included.
 */
data class DeliveryProductItem(private val fragment: Fragment,
                                  val product: CardViewModel,
                                  private val isLastIndexed: Boolean,
                                  private val isElevated: Boolean) : BindableItem<HoloCardBaseBinding>() {

    override fun getId(): Long = product.id

    override fun getLayout(): Int = R.layout.item_delivery_product

    override fun bind(viewBinding: HoloCardBaseBinding, position: Int) {
        org.slf4j.helpers.c.g(viewBinding) { binding ->
            binding.apply {
                setViewModel(product)
                // The shape is rebuilt on each bind from the card's current shape. The last item
                // gets rounded bottom corners of size 40F and every other item gets size 0F, so a
                // recycled card never keeps rounding from an earlier position.
                card.run {
                    shapeAppearanceModel = shapeAppearanceModel
                        .toBuilder()
                        .run {
                            when (isLastIndexed) {
                                true -> setBottomRightCorner(CornerFamily.ROUNDED, 40F).setBottomLeftCorner(CornerFamily.ROUNDED, 40F)
                                else -> setBottomRightCornerSize(0F).setBottomLeftCornerSize(0F)
                            }
                        }
                        .build()
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): HoloCardBaseBinding = HoloCardBaseBinding.bind(view)
}
