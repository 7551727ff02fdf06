/*
 * A bottom sheet where the user picks a size and a quantity, then submits them. The caller sets
 * quantityViewModel, productViewModel, an optional selectedSize and the three callbacks before the
 * view is created; onViewCreated dismisses the sheet when either view model is missing. A
 * PurchaseAndroidViewModel shared with the parent fragment or activity drives the spinner, the
 * validate button and error messages. Each size choice goes through onSizeSelected, which clamps
 * maxQuantity and quantity to stock and refreshes the minus and plus buttons through
 * updateQuantityViews. Validate passes the current quantity and selected size to submitCallback.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.get
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.R
import com.quadatro.store.databinding.CartItemBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.adapters.BottomSheetPurchaseAdapter
import com.zalvirex.showroom.androidviewmodels.PurchaseAndroidViewModel
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.getScreenHeight
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.extensions.replaceItemDecoration
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.PurchaseProductViewModel
import com.zalvirex.showroom.viewmodels.QuantityViewModel
import com.zalvirex.showroom.viewmodels.SizeViewModel
import com.zalvirex.showroom.widget.ListDividerDecoration
import com.cybevel.core.local.models.PriceChangeInfo
import kotlin.math.max
import kotlin.math.min

class QuantityBottomSheet : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below throws if it
     * runs outside that window.
     */
    var binding: CartItemBaseBinding? = null
    private var viewModel: PurchaseAndroidViewModel? = null
    var productViewModel: PurchaseProductViewModel? = null
    var quantityViewModel: QuantityViewModel? = null
    var selectedSize: SizeViewModel? = null
    private var adapter: BottomSheetPurchaseAdapter? = null

    /**
     * These callbacks default to no-ops, so the sheet still works when the caller sets none of
     * them.
     */
    var onSizeSelectedCallback: (SizeViewModel) -> Unit = { }
    var submitCallback: (Int, SizeViewModel) -> Unit = { _, _ -> }
    var dismissCallback: () -> Unit = { }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet registers itself so that onShow runs once the dialog is displayed and can cap
        // its height.
        dialog.setOnShowListener(this)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?,
    ): View {
        val binding = CartItemBaseBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding lets the destroyed view hierarchy be released; updateQuantityViews
        // must not run after this.
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including the early dismissAllowingStateLoss calls in
        // onViewCreated.
        dismissCallback()
    }

    override fun onResume() {
        super.onResume()
        getPulsar().tag("FIREBASE_ADD_TO_CART")
    }

    override fun onShow(dialog: DialogInterface?) {
        // On a 2000 px screen the sheet is capped at 1600 px.
        context ?: return
        // Limit the sheet to 80% of the screen height
        setupBottomSheet(maxHeight = (getScreenHeight(this) * 0.8).toInt())
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val quantityViewModel = quantityViewModel ?: run {
            dismissAllowingStateLoss()
            return
        }

        // The parent fragment is tried first, so the sheet shares its PurchaseAndroidViewModel
        // with the hosting fragment; otherwise it shares the activity's.
        val owner = ((parentFragment as? ViewModelStoreOwner) ?: activity) ?: run {
            dismissAllowingStateLoss()
            return
        }

        val viewModel = ViewModelProvider(owner).get<PurchaseAndroidViewModel>()
        this.viewModel = viewModel
        viewModel.loadingState.observeNonNull(viewLifecycleOwner) {
            // Any value above zero counts as loading: 2 disables validate and shows the spinner,
            // and 0 re-enables validate and hides the spinner.
            binding!!.validate.isEnabled = it <= 0
            binding!!.progressBar.visibility = if (it > 0) View.VISIBLE else View.INVISIBLE
        }

        // Errors with no message display nothing.
        viewModel.errorState.observeOnce(viewLifecycleOwner) { error ->
            error.message()?.let {
                com.bumptech.glide.c.U(binding!!.coordinatorLayout, it, 0, false, 6)
            }
        }

        // This extra is optional, and its presence alone decides whether the price-change block is
        // shown.
        @Suppress("DEPRECATION")
        val priceChangeInfo: PriceChangeInfo? =
            arguments?.getParcelable("com.zalvirex.showroom.EXTRA_PRICE_CHANGE_INFO")

        val context = context ?: return

        SDKTracker.analyticsTracker(context.getString(R.string.ga_vente_privee_ajout_panier))

        val product = productViewModel ?: run {
            dismissAllowingStateLoss()
            return
        }

        binding!!.priceChangedContainer.visibility = if (priceChangeInfo != null) View.VISIBLE else View.GONE

        priceChangeInfo?.let {
            binding!!.priceChangedName.text = context.getString(
                R.string.product_favorites_price_change_name,
                product.name?.let { name -> com.google.firebase.crashlytics.internal.model.m0.q(name) }
            )
            binding!!.priceChangedPrice.text =
                context.getString(R.string.product_favorites_price_change_price, it.oldPriceFormatted, it.newPriceFormatted)
        }

        binding!!.guideLinkView.apply {
            val guideLink = product.guideLink
            // The guide link is hidden when its label is null or empty, even if a link object
            // exists.
            visibility = if (!guideLink?.label.isNullOrEmpty()) View.VISIBLE else View.GONE
            text = guideLink?.label
            setOnClickListener(com.google.android.material.snackbar.a(14, product, this@QuantityBottomSheet))
        }

        binding!!.title.text = quantityViewModel.title

        quantityViewModel.maxQuantity = max(1, min(quantityViewModel.stock, quantityViewModel.stock))

        updateQuantityViews()

        binding!!.quantity.text = quantityViewModel.quantity.toString()
        binding!!.minus.setOnClickListener(QuantityClickListener(quantityViewModel, this, 0))
        binding!!.plus.setOnClickListener(QuantityClickListener(quantityViewModel, this, 1))

        binding!!.list.replaceItemDecoration(
            ListDividerDecoration(
                context,
                LinearLayoutManager.VERTICAL
            )
        )
        // Taps from the adapter pass notify = true, so the caller hears about user choices; null
        // sizes are ignored.
        adapter = BottomSheetPurchaseAdapter(quantityViewModel) { size -> size?.let { onSizeSelected(it, true) } }

        // Preselect the only size, the size remembered by the view model, or the last selected one
        val size2 = if (quantityViewModel.sizes.size == 1) {
            quantityViewModel.sizes.getOrNull(0)
        } else if (viewModel.isSizeSelected) {
            val sizeId = viewModel.selectedSizeId
            if (sizeId != null) {
                // If the remembered size id matches no size, the first size is used instead.
                quantityViewModel.sizes.firstOrNull { it.sizeId == sizeId } ?: quantityViewModel.sizes.getOrNull(0)
            } else {
                quantityViewModel.sizes.getOrNull(0)
            }
        } else {
            selectedSize
        }

        // An out-of-stock preselection is dropped, and notify = false keeps this automatic choice
        // from reaching onSizeSelectedCallback.
        size2?.takeIf { it.stock > 0 }?.let { onSizeSelected(it, false) }

        // The adapter is attached after preselection, so its first bind already sees
        // selectedOption.
        binding!!.list.adapter = adapter
        binding!!.list.layoutManager = LinearLayoutManager(context)

        binding!!.validate.setOnClickListener {
            // Validate does nothing until a size has been selected.
            selectedSize?.let { submitCallback(quantityViewModel.quantity, it) }
        }
    }

    override fun getTheme(): Int {
        return R.style.Omega_Dialog_BottomSheetWithCardView
    }

    /**
     * With quantity 1 and maxQuantity 3, minus is disabled with the inactive tint and plus is
     * enabled with the active tint.
     */
    internal fun updateQuantityViews() {
        val quantityViewModel = quantityViewModel ?: return
        val quantity = quantityViewModel.quantity
        binding!!.quantity.text = quantity.toString()
        // The quantity text is updated even when the fragment is detached; the buttons are updated
        // only when a context is available.
        val context = context ?: return
        val canDecrease = quantity > 1
        val canIncrease = quantity < quantityViewModel.maxQuantity
        binding!!.minus.isEnabled = canDecrease
        binding!!.plus.isEnabled = canIncrease
        binding!!.minus.setColorFilter(
            ContextCompat.getColor(
                context,
                if (canDecrease) R.color.omegaAssetsQuantityActive else R.color.omegaAssetsQuantityInactive
            ), PorterDuff.Mode.SRC_IN
        )
        binding!!.plus.setColorFilter(
            ContextCompat.getColor(
                context,
                if (canIncrease) R.color.omegaAssetsQuantityActive else R.color.omegaAssetsQuantityInactive
            ), PorterDuff.Mode.SRC_IN
        )
    }

    private fun onSizeSelected(sizeVieModel: SizeViewModel, notify: Boolean) {
        val quantityViewModel = quantityViewModel ?: return
        sizeVieModel.setSelected(true)
        adapter?.selectedOption = sizeVieModel
        selectedSize = sizeVieModel
        // With product stock 5 and size stock 3, maxQuantity becomes 3 and a quantity of 4 is
        // clamped to 3. A size with stock 0 gives maxQuantity 1 and quantity 1.
        quantityViewModel.maxQuantity = max(1, min(quantityViewModel.stock, sizeVieModel.stock))
        quantityViewModel.quantity = max(1, min(quantityViewModel.maxQuantity, quantityViewModel.quantity))
        updateQuantityViews()
        if (notify) {
            onSizeSelectedCallback(sizeVieModel)
        }
        // Every row is redrawn so that the adapter shows its new selectedOption.
        binding?.list?.adapter?.notifyDataSetChanged()
    }
}
