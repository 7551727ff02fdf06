/*
 * Shows a consent disclaimer screen driven by ConsentsAndroidViewModel. onCreate inflates the
 * layout, reads an expiration-page flag from the extra bundle, wires the buttons and subscribes to
 * the view model's state streams, and only then requests the consent load. The content and error
 * layouts are toggled against each other. The activity finishes when no expiration model is
 * present or when the expiration state reports a save.
 */
package com.zalvirex.showroom.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.quadatro.store.R
import com.quadatro.store.databinding.FooterBinding
import com.bumptech.glide.integration.webp.decoder.m
import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.androidviewmodels.ConsentsAndroidViewModel
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.extensions.openInAppWebPage
import com.zalvirex.showroom.extensions.setVisibleOrGone
import com.zalvirex.showroom.viewmodels.ConsentViewModel
import com.cybevel.core.common.models.SRPError
import com.cybevel.holo2.exposed.with
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator

class ConsentsDisclaimerActivity : BaseActivity() {
  val viewModel: ConsentsAndroidViewModel by viewModels()

  val resultLauncher2 = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), m(this, 0))

  private lateinit var binding: FooterBinding
  /**
   * Stays false when the extra bundle or its key is absent. When it is true, the tracking call at
   * the end of onCreate is skipped.
   */
  var isExpirationPage: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = FooterBinding.inflate(layoutInflater)
    setContentView(binding.root)

    intent.getBundleExtra("com.cybevel.vortex.EXTRA_BUNDLE")?.let {
      isExpirationPage = it.getBoolean("com.zalvirex.showroom.EXTRA_CONSENTS_EXPIRATION_PAGE", false)
    }

    binding.closeButton.setOnClickListener {
      finish()
    }

    binding.privacyPolicyButton.setOnClickListener {
      it.openInAppWebPage(getString(R.string.url_dpo_help_store_send))
    }

    binding.configButton.setOnClickListener {
      resultLauncher2.launch(Intent(this, ConsentsConfigurationActivity::class.java))
    }

    binding.acceptButton.setOnClickListener(ConsentsDisclaimerClickListener(this, 1))

    // Display content page or finish
    viewModel.consentsState.observeNonNull(this, ::showView)

    // On save => finish activity
    viewModel.consentsExpirationState.observeOnce(this) {
      // RESULT_OK is set before finish so the launching screen receives the outcome of the save.
      setResult(Activity.RESULT_OK)
      finish()
    }

    // Loader bindings
    viewModel.loadingState.observeNonNull(this, ::showLoading)
    viewModel.errorState.observeOnce(this, ::showErrorAndRetry)
    viewModel.submitState.observeOnce(this, ::showError)

    // Fetch user consents
    viewModel.loadUserConsents(false, true)

    // Flag the disclaimer for tracking unless shown as expiration page
    if (!isExpirationPage) {
      p.e0("GDPR_CONSENTS_DISCLAIMER_SHOULD_TRACK", true)
    }
  }

  /**
   * Because super is not called, the back key does not close the screen. The user leaves through
   * close, accept or the expiration save.
   */
  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    // no operation
  }

  private fun showView(consentsViewModel: ConsentViewModel) {
    // With no expirationViewModel there is nothing to render, so the activity closes, and the
    // return stops the binding steps below from running.
    val exp = consentsViewModel.expirationViewModel ?: run {
      finish()
      return
    }

    binding.viewModel = exp
    // This is the mirror of showErrorAndRetry, so after a retry only the content layout stays
    // visible.
    binding.contentLayout.visibility = View.VISIBLE
    binding.errorLayout.visibility = View.GONE

    binding.image.with(this).load(exp.image)

    // Each new state rebinds the decline listener to the latest expiration model and replaces the
    // earlier listener.
    binding.actionButton.setOnClickListener { ConsentDeclineHandler(this).invoke(exp) }
  }

  private fun showLoading(countFetching: Int) {
    // countFetching counts loads in flight. A value of 2 keeps the loader shown, and the loader
    // hides only at 0 or below.
    binding.loadingView.setVisibleOrGone(countFetching > 0)
  }

  private fun showErrorAndRetry(error: SRPError) {
    binding.errorText.text = error.message()
    binding.errorLayout.visibility = View.VISIBLE
    binding.contentLayout.visibility = View.GONE
  }

  @VXPrepare
  class Prepare : VXPreparator()
}
