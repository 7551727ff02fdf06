/*
 * Bottom sheet for sharing a product screenshot. The nested preparator builds it and passes the
 * transaction's extras as its arguments. Once its view exists it reads a screenshot URI, a product
 * id and a sale id from those arguments. It then attaches to a BundleViewModel owned by the parent
 * fragment or the activity. A button click asks the view model for share content. The first result
 * opens a share of the screenshot and closes the sheet, while loading and error states drive the
 * button, the progress bar and an error message.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.quadatro.store.R
import com.quadatro.store.databinding.ButtonProgressBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.androidviewmodels.BundleViewModel
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.zalvirex.showroom.extensions.shareText
import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.core.common.models.SRPError
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXTransaction
import org.jdeferred.Deferred
import org.jdeferred.Promise

/**
 * Bottom sheet for screenshot
 */
class ScreenshotBottomSheet : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    @VXPrepare
    class Prepare : VXPreparator() {
        override fun prepare(
            deferred: Deferred<VXTransaction, VXError, Any>,
            vxTransaction: VXTransaction
        ): Promise<VXTransaction, VXError, Any> {
            val promise = deferred.promise()
            vxTransaction.vxResource?.let {
                val fragment = ScreenshotBottomSheet()

                // These extras carry the screenshot URI, product id and sale id keys that
                // onViewCreated reads.
                val bundle = vxTransaction.vxBundle.extrasValue
                fragment.arguments = bundle

                it.resource = fragment
            }

            deferred.resolve(vxTransaction)

            return promise
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! uses below assume the view is
     * still alive.
     */
    var binding: ButtonProgressBinding? = null
    /**
     * Assigned only after all three arguments are found; the early dismiss paths leave it unset.
     */
    lateinit var viewModel: BundleViewModel

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        SDKTracker.analyticsEventTracker("Fiche Produit", "Screenshot", "Fermer")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, before onCreateDialog builds the dialog, so the theme applies to it.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener(this)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ButtonProgressBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onShow(dialog: DialogInterface?) {
        // A detached fragment has no context to set up the sheet with, so it just closes.
        if (context == null) {
            dismissAllowingStateLoss()
            return
        }
        setupBottomSheet()
    }

    /**
     * Prefers the parent fragment's store so the view model is shared with the parent, falling
     * back to the activity; with neither, the sheet closes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (parentFragment as? ViewModelStoreOwner ?: activity)
            ?.let { viewModelStoreOwner ->
                val screenshotUri = arguments?.getString("com.zalvirex.showroom.EXTRA_SCREENSHOT_URI")?.let {
                    Uri.parse(it)
                } ?: run {
                    // Because let and run are inline, this return leaves onViewCreated entirely
                    // and no observers are attached.
                    dismissAllowingStateLoss()
                    return
                }

                val productId = arguments?.getString("com.zalvirex.showroom.EXTRA_PRODUCT_ID") ?: run {
                    dismissAllowingStateLoss()
                    return
                }

                // Bundle.getLong yields 0 for a missing key, so only a null arguments bundle
                // reaches this branch.
                val saleId = arguments?.getLong("com.zalvirex.showroom.EXTRA_SALE_ID") ?: run {
                    dismissAllowingStateLoss()
                    return
                }

                viewModel = ViewModelProvider(viewModelStoreOwner).get(BundleViewModel::class.java)

                viewModel.screenshotShare
                    .observeOnce(viewLifecycleOwner) {
                        // Only the first share entry is used; an empty or null list passes null
                        // title and text along with the URI.
                        context?.shareText(it.shares?.firstOrNull()?.title, it.shares?.firstOrNull()?.text, screenshotUri)
                        dismissAllowingStateLoss()
                    }

                viewModel.loadingState
                    .observeNonNull(viewLifecycleOwner, ::showLoading)

                viewModel.errorState
                    .observeOnce(viewLifecycleOwner, ::onError)

                // Each click fetches and tracks again; showLoading disables the button while a
                // load is running.
                binding!!.button.setOnClickListener {
                    viewModel.fetchScreenshot(productId, saleId)

                    SDKTracker.analyticsEventTracker("Fiche Produit", "Screenshot", "Envoyer")
                }
            } ?: run {
            dismissAllowingStateLoss()
        }
    }

    private fun showLoading(loading: Int) {
        // Any positive value counts as loading: 2 disables the button and shows the progress bar,
        // while 0 re-enables it and hides the bar without freeing its space.
        binding!!.button.isEnabled = loading <= 0
        binding!!.progressBar.visibility = if (loading <= 0) View.INVISIBLE else View.VISIBLE
    }

    private fun onError(error: SRPError) {
        // A null error message is replaced by an empty string.
        com.bumptech.glide.c.U(binding!!.layout, error.message() ?: "", 0, false, 6)
    }
}
