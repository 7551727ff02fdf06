/*
 * Drives the password recovery screen. Sent, error and loading events from the view model are
 * observed for the view's lifetime and shown as a message on the container or as button and
 * progress state. The keyboard action and the send button both go through validateAndSend, which
 * asks the view model to send only after the email field passes verification. The binding exists
 * only between onCreateView and onDestroyView, so every use of it is null-safe.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.quadatro.store.R
import com.quadatro.store.databinding.FragmentPasswordRecoveryBinding
import com.bumptech.glide.c
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.androidviewmodels.PasswordRecoveryViewModel
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.verify
import com.cybevel.core.common.models.SRPError

class PasswordRecoveryFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views once they
     * are destroyed.
     */
    private var binding: FragmentPasswordRecoveryBinding? = null
    private val viewModel: PasswordRecoveryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPasswordRecoveryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        getPulsar().tag("ONBOARDING_PASSWORD_RECOVERY")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so these observers stop when the view is destroyed and are
        // added again when it is recreated.
        viewModel.sentEvent.observeNonNull(viewLifecycleOwner, ::onResult)
        viewModel.errorEvent.observeNonNull(viewLifecycleOwner, ::onError)
        viewModel.loadingState.observeNonNull(viewLifecycleOwner, ::onLoading)
        binding?.run {
            toolbar.setupWithNavController(findNavController())
            languageCard.root.setOnClickListener {
                LanguageBottomSheet().show(childFragmentManager, "LANGUAGE")
            }
            c.p(email)
            // Returns the verification result, so the action is reported as handled only for a
            // valid email; a null binding gives false.
            email.setOnEditorActionListener { _, _, _ -> validateAndSend() ?: false }
            send.setOnClickListener { validateAndSend() }
        }
    }

    private fun onResult(result: Any) {
        // The result's content is ignored, so any sent event shows the same fixed message.
        c.U(binding?.container, getString(R.string.forgot_password_email_sent), 0, false, 6)
    }

    private fun onError(error: SRPError) {
        c.U(binding?.container, error.message(), 0, false, 6)
    }

    // A positive count means a request is running: block the button and show the progress.
    private fun onLoading(loading: Int) {
        binding?.send?.isEnabled = loading <= 0
        binding?.progressBar?.visibility = if (loading <= 0) View.GONE else View.VISIBLE
    }

    /**
     * Returns null when there is no binding, otherwise the verify result; sendEmail runs only when
     * that result is true.
     */
    fun validateAndSend(): Boolean? = binding?.run {
        textInputEmail.verify(email, R.string.core_email_incorrect) { m0.y(this) }.also { valid ->
            if (valid) {
                viewModel.sendEmail("${binding?.email?.text}")
            }
        }
    }
}
