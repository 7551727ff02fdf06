/*
 * Shows a delivery notification's title and pop-in description in a two-text bottom sheet and runs
 * a callback whenever the sheet is dismissed. Unlike sheets fed through arguments, the
 * notification and callback come in through the constructor. When the dialog appears, the shared
 * bottom sheet setup is applied. When the view is created, the texts are filled, or the sheet
 * closes itself if it has no notification.
 */
package com.zalvirex.showroom.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quadatro.store.databinding.TextPairBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.cybevel.core.exposed.models.DeliveryNotification

/**
 * The values live only in this instance. An instance built with the defaults has a null
 * notification and an empty callback, so it dismisses itself in onViewCreated.
 */
class DeliveryNotificationMoreBottomSheet(
    private val notification: DeliveryNotification? = null,
    private val dismissCallback: () -> Unit = {}
) : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    private var binding: TextPairBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            super.onCreateDialog(savedInstanceState).also {
                it.setOnShowListener(this)
            }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = TextPairBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs after the base dismissal on every close, including the self-dismiss when no
        // notification was given.
        dismissCallback()
    }

    override fun onShow(dialog: DialogInterface?) {
        if (context == null) {
            // Fragment is not attached to its context
            return
        }

        setupBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (notification == null) {
            dismissAllowingStateLoss()
        }
        else {
            // The title goes into secondText and the description into firstText.
            binding!!.apply {
                secondText.text = notification.title
                firstText.text = notification.popinDescription
            }
        }
    }
}
