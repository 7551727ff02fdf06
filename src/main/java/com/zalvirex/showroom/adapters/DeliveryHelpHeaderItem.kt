/*
 * A Groupie header item for the delivery help list that shows the label of one delivery mode.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import androidx.databinding.DataBindingUtil
import com.quadatro.store.databinding.DeliveryHelpBinding2
import com.zalvirex.showroom.viewmodels.DeliveryModeViewModel
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Being a data class, two items built with equal modes compare equal.
 */
internal data class DeliveryHelpHeaderItem(private val mode: DeliveryModeViewModel) : BindableItem<DeliveryHelpBinding2>()
{
	/**
	 * This layout must have the views that DeliveryHelpItemBinding maps.
	 */
	override fun getLayout(): Int = R.layout.delivery_help_list_header

	override fun bind(viewBinding: DeliveryHelpBinding2, position: Int)
	{
		viewBinding.helpName.text = mode.label
	}

	/**
	 * The !! turns a null result from DataBindingUtil.bind into a NullPointerException when the
	 * view has no data binding.
	 */
	override fun initializeViewBinding(view: View): DeliveryHelpBinding2 = DataBindingUtil.bind(view)!!
}
