package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.quadatro.store.R
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXTransaction
import com.zalvirex.showroom.androidviewmodels.AddBirthdayAndroidViewModel
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.setupBottomSheet
import org.jdeferred.Deferred
import org.jdeferred.Promise
import org.joda.time.MutableDateTime

/**
 * Lets the user pick a past birthday with a date picker and saves it.
 */
class AddBirthdayBottomSheet : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    /** The views of bottom_sheet_add_birthday. */
    class Views(val root: View) {
        val datePicker: DatePicker = ViewCompat.requireViewById(root, R.id.datepicker)
        val confirmButton: MaterialButton = ViewCompat.requireViewById(root, R.id.btn_validate)
        val progressBar: CircularProgressIndicator = ViewCompat.requireViewById(root, R.id.progressBar)
    }

    lateinit var binding: Views
    val viewModel = viewModels<AddBirthdayAndroidViewModel>()
    /** Starts today, so confirm stays disabled until a past date is picked. */
    val birthdayDate = MutableDateTime()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(this@AddBirthdayBottomSheet) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Views(inflater.inflate(R.layout.bottom_sheet_add_birthday, container, false))
        return binding.root
    }

    override fun onShow(dialog: DialogInterface) {
        context ?: return
        setupBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setText(R.string.add_birthday_confirm)
        binding.confirmButton.isEnabled = false
        binding.datePicker.init(
            birthdayDate.year, birthdayDate.monthOfYear - 1, birthdayDate.dayOfMonth, BirthdayDateListener(this)
        )
        binding.confirmButton.setOnClickListener(DispatchClickListener(this, 3))
        viewModel.value.loadingState.observeNonNull(viewLifecycleOwner) { binding.progressBar.isVisible = it > 0 }
        viewModel.value.savedState.observeNonNull(viewLifecycleOwner) { dismissAllowingStateLoss() }
    }

    @VXPrepare
    class Prepare : VXPreparator() {
        override fun prepare(deferred: Deferred<VXTransaction, VXError, Any>, vxTransaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
            val promise = deferred.promise()
            vxTransaction.vxResource?.apply {
                resource = AddBirthdayBottomSheet().apply { arguments = vxTransaction.vxBundle.extrasValue }
            }
            deferred.resolve(vxTransaction)
            return promise
        }
    }
}
