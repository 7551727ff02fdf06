/*
 * Shows a consent dialog built from a Message passed in the fragment arguments under "message".
 * The dialog cannot be cancelled, and its width is set when it appears. Its primary button asks
 * the activity-scoped ConsentsAndroidViewModel to accept all consents, and its secondary button
 * closes it. The nested Prepare builds the fragment for a VX transaction and resolves that
 * transaction at once.
 */
package com.zalvirex.showroom.fragments

import androidx.lifecycle.ViewModelProvider
import com.zalvirex.showroom.androidviewmodels.ConsentsAndroidViewModel
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.quadatro.store.databinding.AbstractActionsBinding
import com.zalvirex.showroom.extensions.getCurrentWindowWidth
import com.zalvirex.showroom.extensions.setDialogWidth
import com.zalvirex.showroom.viewmodels.MessageViewModel
import com.cybevel.core.exposed.models.Message
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXTransaction
import org.jdeferred.Deferred
import org.jdeferred.Promise
import kotlin.math.roundToInt

class ConsentsDialogFragment : AppCompatDialogFragment(), DialogInterface.OnShowListener {

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it, so this order must be
     * kept.
     */
    lateinit var binding: AbstractActionsBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(this@ConsentsDialogFragment)
            // Back presses and outside taps are both disabled, so only the secondary button or a
            // missing message closes the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Clears the default window background so that only the bound layout is drawn.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractActionsBinding.inflate(inflater, container, false).apply {
            // Ties data-binding observation to the view lifecycle rather than to the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onShow(di: DialogInterface) {
        // The listener can fire after the fragment is detached, so without a context it does
        // nothing.
        context ?: return
        dialog?.apply {
            // For example, a window width of 1080 gives a dialog width of 972.
            setDialogWidth((getCurrentWindowWidth() * 0.9).roundToInt())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is absent, the dialog closes itself, and state loss is allowed in case
        // state has already been saved.
        arguments?.getParcelable<Message>("message")?.let {
            MessageViewModel(it).apply {
                binding.setViewModel(this)
                binding.buttonPrimary.setOnClickListener {
                    // Scoping the provider to the activity shares the same view model instance
                    // with the activity and its other fragments.
                    ViewModelProvider(requireActivity())[ConsentsAndroidViewModel::class.java].acceptAllConsents(false)
                }
                binding.buttonSecondary.setOnClickListener {
                    dismiss()
                }
            }
        } ?: dismissAllowingStateLoss()
    }

    @VXPrepare
    class Prepare : VXPreparator() {
        override fun prepare(deferred: Deferred<VXTransaction, VXError, Any>,
                             vxTransaction: VXTransaction): Promise<VXTransaction, VXError, Any> {
            val promise = deferred.promise()
            // The fragment is stored only if the transaction has a resource, and the extras become
            // its arguments, including "message".
            vxTransaction.vxResource?.resource = ConsentsDialogFragment().apply {
                arguments = vxTransaction.vxBundle.extrasValue
            }
            // The deferred is resolved before it is returned, so callers receive a promise that
            // has already resolved.
            deferred.resolve(vxTransaction)
            return promise
        }
    }
}
