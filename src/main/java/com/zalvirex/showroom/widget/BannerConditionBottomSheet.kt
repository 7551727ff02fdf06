/*
 * Shows a bottom sheet whose single label holds a banner condition string passed in its arguments.
 * The nested preparator builds the sheet, copies the transaction extras into its arguments, hands
 * it to the transaction's resource and resolves at once. When the dialog appears, the shared
 * bottom sheet setup is applied. When the view is created, the label is filled, or the sheet
 * dismisses itself if the string is absent.
 */
package com.zalvirex.showroom.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadatro.store.databinding.TextBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXTransaction
import org.jdeferred.Deferred
import org.jdeferred.Promise

class BannerConditionBottomSheet : BottomSheetDialogFragment(),
    DialogInterface.OnShowListener {

    @VXPrepare
    class Prepare : VXPreparator() {

        /**
         * Resolves synchronously, so the caller receives a promise that is already resolved with
         * the same transaction.
         */
        override fun prepare(
            deferred: Deferred<VXTransaction, VXError, Any>,
            vxTransaction: VXTransaction
        ): Promise<VXTransaction, VXError, Any> {
            val promise = deferred.promise()

            // If vxResource is null, no sheet is created, yet the transaction still resolves.
            vxTransaction.vxResource?.setResource(
                BannerConditionBottomSheet().apply {
                    arguments = vxTransaction.vxBundle.extrasValue
                }
            )

            deferred.resolve(vxTransaction)

            return promise
        }
    }

    /**
     * Set only between onCreateView and onDestroyView, so the fragment holds no views after its
     * view is destroyed.
     */
    private var binding: TextBaseBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            // Registers the fragment itself so that onShow runs once the dialog is displayed.
            it.setOnShowListener(this)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TextBaseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    override fun onShow(dialog: DialogInterface?) {
        if (context == null) {
            // Fragment is not attached to its context
            return
        }

        setupBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val extras: Bundle? = arguments

        // A missing arguments bundle or key closes the sheet instead of showing an empty label;
        // dismissAllowingStateLoss still commits if state was already saved.
        extras?.getString("com.zalvirex.showroom.EXTRA_BANNER_CONDITION")?.let {
            binding?.label?.text = it
        } ?: kotlin.run {
            dismissAllowingStateLoss()
        }
    }
}
