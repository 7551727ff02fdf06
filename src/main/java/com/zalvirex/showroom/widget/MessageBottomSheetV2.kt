/*
 * Shows a message parcelled under "message" in the arguments as a bottom sheet with an optional
 * title, optional text and one button that closes it. The nested preparator creates the sheet with
 * the transaction extras as arguments and resolves immediately. onViewCreated reads the message
 * and its blocked flag and fills the views. onShow runs afterwards, when the dialog appears, and
 * relies on those two fields to stretch a "fullscreen" message to window height and to keep a
 * blocked message from being hidden or cancelled.
 */
package com.zalvirex.showroom.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.quadatro.store.R
import com.quadatro.store.databinding.ButtonTextBaseBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.extensions.findBottomSheetBehavior
import com.zalvirex.showroom.extensions.getCurrentWindowHeight
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.cybevel.core.exposed.models.Message
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXTransaction
import org.jdeferred.Deferred
import org.jdeferred.Promise

class MessageBottomSheetV2 : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    @VXPrepare
    class Prepare : VXPreparator() {

        override fun prepare(
            deferred: Deferred<VXTransaction, VXError, Any>,
            vxTransaction: VXTransaction
        ): Promise<VXTransaction, VXError, Any> {
            // The deferred is resolved before returning, so the caller gets an already-resolved
            // promise. If vxResource is null, no sheet is set.
            val promise = deferred.promise()

            vxTransaction.vxResource?.setResource(
                MessageBottomSheetV2().apply {
                    arguments = vxTransaction.vxBundle.extrasValue
                }
            )

            deferred.resolve(vxTransaction)

            return promise
        }
    }

    private var binding: ButtonTextBaseBinding? = null
    private var message: Message? = null
    /**
     * True only when the message's isBlocked is exactly true; a null flag counts as not blocked.
     */
    private var blocked = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            it.setOnShowListener(this)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonTextBaseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onShow(dialog: DialogInterface?) {
        if (context == null) {
            // Fragment is not attached to its context
            return
        }

        // Only the mode "fullscreen" runs the setup, with the current window height as the sheet
        // height. Every other mode, or a null message, skips it.
        if (message?.mode == "fullscreen") {
            setupBottomSheet(
                heightProvider = {
                    getCurrentWindowHeight()
                }
            )
        }

        // If no behavior is found, both the hideable and the cancelable settings keep their
        // previous values.
        findBottomSheetBehavior()?.let { behavior ->
            behavior.isHideable = !blocked
            // A blocked sheet cannot be swiped away or cancelled by back or an outside tap, so
            // only the button's dismiss() closes it.
            isCancelable = !blocked
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The as? cast leaves message null when the key is missing or holds another type. The
        // sheet still shows, with the title and text hidden and the default button label.
        message = (arguments?.getParcelable<Parcelable>("message") as? Message)?.also {
            blocked = it.isBlocked == true
        }

        binding!!.apply {
            // Hidden for null, empty or whitespace-only titles; the same rule applies to the text
            // below.
            title.isVisible = !message?.title.isNullOrBlank()
            title.text = message?.title

            text.isVisible = !message?.text.isNullOrBlank()
            text.text = message?.text

            val buttonModel = message?.button
            // Disabled only when enabled is explicitly false; a missing button model or a null
            // flag leaves the button enabled.
            val buttonDisabled = buttonModel?.enabled == false
            button.isEnabled = !buttonDisabled
            // Falls back to the continue-shopping string when the model has no label.
            button.text = buttonModel?.label ?: getString(R.string.cart_continue_shopping)
            button.setOnClickListener {
                dismiss()
            }
        }
    }
}
