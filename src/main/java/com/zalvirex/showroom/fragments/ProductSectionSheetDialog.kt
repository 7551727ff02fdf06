/*
 * Shows a bottom sheet that lists the bundle items with good-to-know information from a shared
 * BundleViewModel. The title comes from a product section in the sheet's arguments. The view model
 * comes from the parent fragment, so the sheet must be shown as a child fragment. onCreateDialog
 * registers the sheet as its own show listener so it can be sized once shown, and onViewCreated
 * fills the list. If the context, arguments, section, parent or bundle data is missing, the sheet
 * dismisses itself instead.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.quadatro.store.databinding.DialogProductSectionBrandBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.adapters.ProductFastAdapter
import com.zalvirex.showroom.adapters.ProductSectionBundleInfoItem
import com.zalvirex.showroom.androidviewmodels.BundleViewModel
import com.zalvirex.showroom.extensions.getMaxWindowHeight
import com.zalvirex.showroom.extensions.replaceItemDecoration
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.zalvirex.showroom.viewmodels.ProductBundleViewModel
import com.cybevel.core.exposed.models.ProductSection

class ProductSectionSheetDialog : BottomSheetDialogFragment(), DialogInterface.OnShowListener {
	/**
	 * Non-null only between onCreateView and onDestroyView. It is cleared so the fragment does not
	 * keep the destroyed views.
	 */
	var binding: DialogProductSectionBrandBinding? = null
	lateinit var viewModel: BundleViewModel
	val adapter = ProductFastAdapter()
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		dialog.setOnShowListener(this)
		return dialog
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DialogProductSectionBrandBinding.inflate(inflater, container)
		return binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	override fun onShow(di: DialogInterface?) {
		// Context is null once the fragment is detached, so the sheet closes instead of measuring
		// the window.
		if (context == null) {
			dismissAllowingStateLoss()
			return
		}
		// Sheet takes at most three quarters of the window height
		setupBottomSheet({ (getMaxWindowHeight() * .75).toInt() })
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val viewBinding = binding!!
		val context: Context = this.context ?: run {
			dismissAllowingStateLoss()
			return
		}
		val arguments = this.arguments
		if (arguments == null) {
			dismissAllowingStateLoss()
			return
		}
		val section = arguments.getParcelable<ProductSection?>("com.zalvirex.showroom.EXTRA_PRODUCT_SECTION")
		if (section == null) {
			dismissAllowingStateLoss()
			return
		}
		// Scoped to the parent fragment, so this sheet gets the same instance as the parent and
		// its other children.
		viewModel = parentFragment?.let {
			ViewModelProvider(it).get(BundleViewModel::class.java)
		} ?: run {
			dismissAllowingStateLoss()
			return
		}
		viewBinding.title.text = section.title
		viewBinding.title.isVisible = !section.title.isNullOrEmpty()
		with(viewBinding.recyclerView) {
			replaceItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
			// Qualified with the dialog, because inside with() a bare adapter would mean the
			// RecyclerView's own property.
			adapter = this@ProductSectionSheetDialog.adapter
		}
		// A null bundle or item list closes the sheet. An empty filtered list is still passed to
		// the adapter.
		viewModel.bundleProducts?.bundleItems
			?.filter(ProductBundleViewModel::hasGoodToKnow)
			?.map(::ProductSectionBundleInfoItem)
			?.run {
				adapter.update(this)
			} ?: run {
			dismissAllowingStateLoss()
			return
		}
	}
}
