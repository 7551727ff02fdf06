/*
 * Shows a bottom sheet built from the birthday layout, whose single button dismisses it. The
 * dialog registers this fragment as its show listener, so `setupBottomSheet` runs only after the
 * sheet appears. The nested `Prepare` class builds the sheet for a Vortex transaction, passing the
 * transaction's extras as fragment arguments.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quadatro.store.R
import com.quadatro.store.databinding.ButtonBinding2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXTransaction
import org.jdeferred.Deferred
import org.jdeferred.Promise

class BirthdayBottomSheet : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    /**
     * Assigned in `onCreateView`, which runs before `onViewCreated` reads it; any earlier access
     * would throw.
     */
    private lateinit var binding: ButtonBinding2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply { setOnShowListener(this@BirthdayBottomSheet) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_birthday, container, false)
        return binding.root
    }

    override fun onShow(dialog: DialogInterface) {
        // The show callback can arrive after the fragment has detached, and without a context the
        // sheet setup is skipped.
        context ?: return
        setupBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener { dismiss() }
    }

    @VXPrepare
    class Prepare : VXPreparator() {
        override fun prepare(deferred: Deferred<VXTransaction, VXError, Any>, vxTransaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
            val promise = deferred.promise()

            vxTransaction.vxResource?.apply {
                // Extras travel as the fragment's arguments, so they are available again after the
                // fragment is recreated.
                resource = BirthdayBottomSheet().apply { arguments = vxTransaction.vxBundle.extrasValue }
            }

            deferred.resolve(vxTransaction)
            return promise
        }
    }
}
