package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.DeliveryHelpBinding
import com.zalvirex.showroom.viewmodels.DeliveryModeViewModel
import com.xwray.groupie.viewbinding.BindableItem

/**
 * As a data class, two headers are equal when their modes are equal.
 */
internal data class DeliveryHelpHeaderItem(private val mode: DeliveryModeViewModel) : BindableItem<DeliveryHelpBinding>()
{
	/**
	 * This layout must have the views that DeliveryHelpBinding.bind expects.
	 */
	override fun getLayout(): Int = R.layout.delivery_help_list_header

	override fun bind(viewBinding: DeliveryHelpBinding, position: Int)
	{
		viewBinding.helpName.text = mode.label
	}

	override fun initializeViewBinding(view: View) = DeliveryHelpBinding.bind(view)
}
