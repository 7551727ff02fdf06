/*
 * Shows a welcome-pack dialog with a header image and close and accept buttons. Each button gets a
 * WelcomePackAcceptListener holding this dialog. The accept path sets accepted before dismissing,
 * and onDismiss reads that flag, so the close event is tagged only when the pack was not accepted.
 * The width is set in onStart, once the dialog window exists.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.quadatro.store.R
import com.quadatro.store.databinding.WelcomePackBinding
import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.extensions.getCurrentWindowWidth
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.isTablet
import com.zalvirex.showroom.extensions.setDialogWidth
import com.cybevel.holo2.exposed.HoloKt
import kotlin.math.roundToInt

class WelcomePackDialog : AppCompatDialogFragment() {
    private var binding: WelcomePackBinding? = null
    var accepted = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clears the default window background so only the inflated layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.dialog_welcome_pack, container, false).also {
        binding = WelcomePackBinding.bind(it)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This also runs when the close button dismisses the dialog, so that click is tagged here,
        // not in the listener.
        if (!accepted) {
            getPulsar().tag("WELCOME_PACK_CLOSE")
        }
    }

    override fun onStart() {
        super.onStart()
        // Tablets get 70% of the window width and other devices 95%. A 1000 px window gives 700 or
        // 950 px.
        val widthRatio = if (isTablet(this)) 0.7f else 0.95f
        dialog?.setDialogWidth((getCurrentWindowWidth() * widthRatio).roundToInt())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is set in onCreateView, which runs before this, so the non-null assertion
        // holds.
        val binding = binding!!
        super.onViewCreated(view, savedInstanceState)
        p.e0("com.zalvirex.showroom.session.PREF_SHOULD_SHOW_WELCOME_PACK", false)
        HoloKt.with(binding.image, this).load(R.raw.welcome_pack_header)
        binding.buttonClose.setOnClickListener(WelcomePackAcceptListener(this, 0))
        binding.buttonAccept.setOnClickListener(WelcomePackAcceptListener(this, 1))
    }
}
