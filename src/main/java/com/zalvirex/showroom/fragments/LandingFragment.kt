/*
 * Shows the landing screen. It inflates the binding, wires the login, sign-up, sales and language
 * entries, and loads the app configuration to fill in the background image and an optional info
 * button. onViewCreated registers the configuration observer before calling loadConfig, and the
 * result reaches onConfiguration, which reads the same binding. The binding lives from
 * onCreateView to onDestroyView. Both onViewCreated and onConfiguration assert that it is
 * non-null, so they must only run while the view exists.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.quadatro.store.R
import com.quadatro.store.databinding.LandingBinding
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.androidviewmodels.AuthenticationAndroidViewModel
import com.zalvirex.showroom.extensions.getColorHex
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.navigateIfActionExists
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.ConfigViewModel
import com.cybevel.core.common.CachePolicy
import com.cybevel.holo2.exposed.with

/**
 * Écran d'accueil avec connexion et inscription
 */

class LandingFragment : BaseShowroomFragment(){

    /**
     * ViewBinding pour le layout :
     * fragment_landing.xml
     */
    private var binding: LandingBinding? = null
    /**
     * The view model is scoped to the activity, so other fragments of that activity that use
     * activityViewModels share this instance and its loginLiveData.
     */
    private val viewModel: AuthenticationAndroidViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before root is returned, so onViewCreated can read it.
        return LandingBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared after super so the fragment holds no views once they are
        // destroyed; any later binding!! access would then throw a NullPointerException.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        getPulsar().tag("FIREBASE_DEFAULT")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.let {
            getPulsar().log("LandingFragment - onViewCreated")
            SDKTracker.analyticsTracker(getString(R.string.ga_default_intro))
            // The observer is attached before loadConfig starts the load, and it is bound to the
            // view lifecycle rather than to the fragment's.
            viewModel.loginLiveData.observeOnce(viewLifecycleOwner, ::onConfiguration)
            viewModel.loadConfig(CachePolicy(false))

            it.title.apply {
                // Appends an accent-coloured bullet (&#8226;) after the title text. The text comes
                // from the newly inflated layout, so each view gets exactly one bullet.
                text = m0.d(
                    "${it.title.text} <font color=\"${getColorHex(MobileApplication.context, R.color.omegaTextPrimaryAccent)}\">&#8226;</font>"
                )
            }

            it.buttons.loginButton.setOnClickListener { _ ->
                val navController = findNavController()
                navController.navigateIfActionExists(R.id.action_landing_to_login)
            }
            it.buttons.signupButton.setOnClickListener { _ ->
                val navController = findNavController()
                navController.navigateIfActionExists(R.id.action_landing_to_sign_up)
            }

            it.goToSalesLayout.setOnClickListener(LandingClickListener(this, 2))

            it.languageCard.card.setOnClickListener { _ ->
                // Callback pour ouvrir le bottom sheet dédié à la sélection de la langue
                LanguageBottomSheet.newInstance().show(
                    childFragmentManager,
                    LanguageBottomSheet.NAME
                )
            }
        }
    }

    private fun onConfiguration(config: ConfigViewModel) {
        binding!!.let {
            // The background image comes from the configuration, so it appears only after
            // loadConfig delivers a result.
            it.image.with(this).load(config.backgroundUrl)

            it.infoButton.apply {
                // A null or empty link hides the button, while the click listener is attached in
                // either case and passes the same link to the dialog.
                visibility = if (config.subscribeInfosLink.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                setOnClickListener { _ ->
                    InfoExtendedDialogFragment.newInstance(config.subscribeInfosLink).show(
                        childFragmentManager,
                        InfoExtendedDialogFragment.NAME
                    )
                }
            }
        }
    }
}
