/*
 * Shows a non-cancellable disclaimer dialog and reports the user's choice. The icon, text and
 * button labels come from a Disclaimer parcelable in the fragment arguments. The nested Prepare
 * class is the entry point through Vortex: it builds the dialog with showDisclaimer set and the
 * transaction extras as arguments, then resolves at once. On a button tap the result goes to a
 * SelectionListener parent fragment, or else a SelectionListener activity; with neither, accepting
 * makes the dialog navigate to the disclaimer's accept target itself, and the dialog is dismissed
 * in every case.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.quadatro.store.databinding.DisclaimerButtonsBinding
import com.quadatro.store.databinding.DisclaimerContentBinding
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.getCurrentWindowWidth
import com.zalvirex.showroom.extensions.isTablet
import com.zalvirex.showroom.extensions.setDialogWidth
import com.zalvirex.showroom.interfaces.SelectionListener
import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.core.exposed.models.Disclaimer
import com.cybevel.holo2.exposed.with
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXTransaction
import com.cybevel.vortex.exposed.Vortex
import kotlin.math.roundToInt
import org.jdeferred.Deferred
import org.jdeferred.Promise

/**
 * With the default false, the instance dismisses itself as soon as its view is created, so only
 * instances built with true, as Prepare does, ever show content.
 */
class DisclaimerDialog(private val showDisclaimer: Boolean = false) : AppCompatDialogFragment() {

    /** Binding for ScrollView content. */
    private var contentBinding: DisclaimerContentBinding? = null
    /** Binding for buttons. */
    private var buttonsBinding: DisclaimerButtonsBinding? = null

    /**
     * Outside touches and back presses cannot close the dialog, so it ends only through a button
     * or a self-dismiss; the transparent window background leaves the layout's own shape visible.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }.also {
            isCancelable = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both bindings bind the same root, so the content views and the button views must all
        // live inside this one layout.
        val view = inflater.inflate(R.layout.dialog_disclaimer, container, false) as NestedScrollView

        contentBinding = DisclaimerContentBinding.bind(view)
        buttonsBinding = DisclaimerButtonsBinding.bind(view)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Once these are cleared, late callbacks such as the icon error handler find a null
        // binding and do nothing.
        contentBinding = null
        buttonsBinding = null
    }

    override fun onStart() {
        super.onStart()
        // A 1000 px wide window gives a 700 px dialog on a tablet and a 950 px dialog otherwise.
        val widthFactor = if (isTablet()) 0.7f else 0.95f
        dialog?.setDialogWidth((getCurrentWindowWidth() * widthFactor).roundToInt())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val safeContentBinding = contentBinding!!
        super.onViewCreated(view, savedInstanceState)

        val context = context ?: return
        if (!showDisclaimer) {
            dismissAllowingStateLoss()
            return
        }

        val arguments = arguments
        val disclaimer =
            arguments?.getParcelable<Disclaimer>("com.zalvirex.showroom.EXTRA_DISCLAIMER") ?: return dismissAllowingStateLoss()
        val position = arguments?.getInt("com.zalvirex.showroom.EXTRA_ID") ?: 0

        // getLong returns 0 for a missing key, so the positive check is what skips tracking when
        // no sale was passed.
        val saleId = arguments?.getLong("com.zalvirex.showroom.EXTRA_SALE_ID")
        val saleName = arguments?.getString("com.zalvirex.showroom.EXTRA_SALE_NAME")
        if (saleId != null && saleId > 0L && saleName != null) {
            SDKTracker.analyticsTrackerFromSale(getString(R.string.ga_vente_privee_disclaimer, saleName, saleId.toString()))
        }

        // Disclaimer icon
        val holo = safeContentBinding.image
        // Visibility depends only on whether a URL exists, not on whether loading it later
        // succeeds.
        holo.isGone = disclaimer.icon?.url.isNullOrEmpty()
        // On a failed load, the fallback drawable takes the place of the remote image.
        holo.with(this).onError {
            contentBinding?.let {
                it.defaultImage.setImageResource(R.drawable._18)
                it.defaultImage.isVisible = true
                it.image.isGone = true
            }
        }.load(disclaimer.icon?.url)

        // Setup card layout padding based disclaimer icon visibility.
        val extraTopMargin = if (holo.isVisible) resources.getDimensionPixelSize(R.dimen.disclaimer_image_size_half) else 0
        // The margin follows the visibility set above, so a later load error that hides the image
        // still leaves this margin in place.
        safeContentBinding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = extraTopMargin
        }
        safeContentBinding.innerContent?.apply {
            setPadding(paddingLeft, extraTopMargin, paddingRight, paddingBottom)
        }

        // Disclaimer text
        safeContentBinding.text.text = m0.d(disclaimer.text?.trim())

        // Buttons
        buttonsBinding!!.apply {
            buttonAccept.text = m0.q(disclaimer.acceptText)
            buttonCancel.text = m0.q(disclaimer.cancelText)
        }

        // Let's connect both buttons behavior
        val onResult = { result: Boolean ->
            val parent = parentFragment
            val activity = activity

            when {
                parent is SelectionListener -> parent.onSelectionChanged(position, result)
                activity is SelectionListener -> activity.onSelectionChanged(position, result)
                // If there's no listener (fragment or activity) to take the decision,
                // take it ourselves and perform required navigation.
                result -> {
                    // Without a listener, accepting opens the disclaimer's accept target and
                    // forwards this dialog's own arguments as the extras bundle; declining only
                    // dismisses.
                    val promise = Vortex.get(disclaimer.accept)
                        .setExtras("com.cybevel.vortex.EXTRA_BUNDLE", this.arguments)
                        .from(context)
                        .done(m0.z(context))
                    StoreHelpers.failPromise(context, promise)
                }
                else -> Unit
            }

            dismissAllowingStateLoss()
        }

        buttonsBinding!!.apply {
            buttonAccept.setOnClickListener {
                // User accepted the disclaimer
                onResult.invoke(true)
            }
            buttonCancel.setOnClickListener {
                // User declined the disclaimer
                onResult.invoke(false)
            }
        }
    }

    @VXPrepare
    class Prepare : VXPreparator() {
        override fun prepare(
            deferred: Deferred<VXTransaction, VXError, Any>,
            vxTransaction: VXTransaction
        ): Promise<VXTransaction, VXError, Any> {
            val promise = deferred.promise()
            // The dialog is handed over only when the transaction carries a resource; either way
            // the deferred is resolved synchronously, so the returned promise is already done.
            vxTransaction.vxResource?.apply {
                setResource(DisclaimerDialog(true).apply { arguments = vxTransaction.vxBundle.extrasValue })
            }
            deferred.resolve(vxTransaction)
            return promise
        }
    }
}
