/*
 * A Groupie item that loads the media of an MPOneyViewModel into its picture and reports clicks on
 * its layout with the ONEY_CART_EVENT action.
 */
package com.zalvirex.showroom.adapters

import com.cybevel.holo2.exposed.with
import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.OneyPictoBaseBinding
import com.zalvirex.showroom.fragments.MPCartFragment
import com.zalvirex.showroom.viewmodels.MPOneyViewModel
import com.xwray.groupie.viewbinding.BindableItem

/**
 * The fixed id -3 passed to BindableItem gives every instance the same Groupie id.
 */
data class OneyCartItem(private val fragment: MPCartFragment,
						val oney: MPOneyViewModel,
						val onOneyLinkClicked: (String) -> Unit) : BindableItem<OneyPictoBaseBinding>(-3)
{
	override fun getLayout(): Int = R.layout.item_oney

	override fun bind(viewBinding: OneyPictoBaseBinding, position: Int)
	{
		org.slf4j.helpers.c.g(viewBinding) {
			viewBinding.holoView.with(fragment).load(oney.mediaUrl)
			viewBinding.layout.setOnClickListener(ActionClickListener2(this, ActionClickListener2.ONEY_CART_EVENT))
		}
	}

	/**
	 * The generated static bind is used here, so the view must be the root of the item_oney
	 * layout.
	 */
	override fun initializeViewBinding(view: View) = OneyPictoBaseBinding.bind(view)
}
