/*
 * Runs the sign-up screen, where a user can register with Facebook or with an email and password.
 * On first creation it fills the fields from the fragment arguments, shows any field errors passed
 * in, and then listens to two view models: the activity-scoped authentication model for loading,
 * errors and config, and the fragment's own Facebook model for login results. A Facebook result
 * goes straight to the sign-up form with the provider data, while the email path first passes
 * through goToSignupForm, which checks the fields against the regexes from the loaded config. The
 * binding exists only between onCreateView and onDestroyView, and the password watcher is set in
 * onViewCreated and removed in onDestroyView.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.quadatro.store.R
import com.quadatro.store.databinding.SignUpFragmentBinding
import com.bumptech.glide.c
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.androidviewmodels.AuthenticationAndroidViewModel
import com.zalvirex.showroom.androidviewmodels.FacebookAndroidViewModel
import com.zalvirex.showroom.extensions.FieldTextWatcher
import com.zalvirex.showroom.extensions.navigateIfActionExists
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.extensions.setVisibleOrGone
import com.zalvirex.showroom.extensions.verify
import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.core.common.CachePolicy

class SignUpFragment : BaseFragment() {

    /**
     * Scoped to the activity, so its loading counter, errors and config are shared with other
     * fragments of the same activity.
     */
    private val activityViewModel: AuthenticationAndroidViewModel by activityViewModels()
    val signUpViewModel: FacebookAndroidViewModel by viewModels()

    /**
     * Null before onCreateView and after onDestroyView, which is why every use goes through safe
     * calls.
     */
    var binding: SignUpFragmentBinding? = null
    private lateinit var textWatcher: FieldTextWatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = SignUpFragmentBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        // textWatcher is lateinit, so this line throws if onViewCreated never ran for this view.
        binding?.password?.removeTextChangedListener(textWatcher)
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        pulsar.tag("FIREBASE_REGISTER")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Prefill only on first creation, so that restored state keeps what the user has typed
        // since.
        if (savedInstanceState == null) {
            arguments?.getString("email")?.let {
                binding?.email?.setText(it)
            }
            arguments?.getString("password")?.let {
                binding?.password?.setText(it)
            }
        }

        arguments?.getString("error_email")?.let {
            binding?.textInputEmail?.error = it
            // The key is removed once shown, so a recreated view does not show the same error
            // again.
            arguments?.remove("error_email")
        }

        arguments?.getString("error_password")?.let {
            binding?.textInputPassword?.error = it
            arguments?.remove("error_password")
        }

        activityViewModel.loadingState.observeNonNull(viewLifecycleOwner) {
            // loadingState is a count of pending loads, so the bar stays visible until it drops
            // back to 0; for example, two pending loads give 2.
            binding?.progressBar.setVisibleOrGone(it > 0)
        }

        activityViewModel.errorState.observeOnce(viewLifecycleOwner) {
            c.U(binding?.container, it.message(), 0, false, 6)
        }

        // it.first supplies the profile fields and it.second the token, and both go to the form
        // tagged as the facebook provider.
        signUpViewModel.loginLiveData.observeOnce(viewLifecycleOwner) {
            findNavController().navigate(
                R.id.action_sign_up_to_sign_up_form, bundleOf(
                    "provider_name" to "Facebook",
                    "provider_type" to "facebook",
                    "token" to it.second.token,
                    "email" to it.first.email,
                    "firstname" to it.first.firstName,
                    "lastname" to it.first.lastName,
                )
            )
        }

        signUpViewModel.errorState.observeOnce(viewLifecycleOwner) {
            c.U(binding?.container, it.message(), 0, false, 6)
        }

        // This loads the config whose email and password regexes goToSignupForm reads later; until
        // it arrives, those regexes are null.
        activityViewModel.loadConfig(CachePolicy(true))
        SDKTracker.analyticsTracker(getString(R.string.ga_default_inscription))

        binding?.toolbar?.setupWithNavController(findNavController())

        binding?.languageCard?.root?.setOnClickListener {
            findNavController().navigate(R.id.action_default_activity_to_language)
        }

        binding?.email?.let { c.p(it) }
        binding?.password?.let { c.p(it) }

        binding?.containerConstraintLayout?.setOnClickListener(LoginSignUpClickListener(0))
        // The keyboard's Done action behaves like the enter button, and returning true consumes
        // the event.
        binding?.password?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                goToSignupForm()
                true
            } else {
                false
            }
        }

        textWatcher = FieldTextWatcher(this, 2)
        binding?.password?.addTextChangedListener(textWatcher)

        binding?.facebook?.setOnClickListener {
            signUpViewModel.logInWithPermissions(this, listOf("public_profile", "email"))
        }

        binding?.enter?.setOnClickListener {
            goToSignupForm()
        }

        binding?.loginButton?.setOnClickListener {
            // The typed email is passed to login only when the arguments hold no non-empty
            // error_email.
            findNavController().navigate(
                SignUpFragmentDirections.actionSignUpToLogin(
                    if (arguments?.getString("error_email").isNullOrEmpty()) binding?.email?.text.toString() else null,
                )
            )
        }
    }

    /**
     * Validates the email and password fields and, only if both pass, moves to the sign-up form
     * with their text.
     */
    fun goToSignupForm() {
        binding?.run {
            val emailRegex = activityViewModel.configData.value?.regexes?.get("email")
            val passwordRegex = activityViewModel.configData.value?.regexes?.get("password")

            // An error already on either field stops the check: the first error's text goes to c.U
            // and the method returns.
            listOf(textInputEmail, textInputPassword).firstNotNullOfOrNull { it.error }?.let {
                c.U(binding?.container, it.toString(), 0, false, 6)
                return
            }

            // A null or empty email regex falls back to m0.y, and any other regex is used with
            // m0.x.
            val emailValid = textInputEmail.verify(
                email,
                R.string.signup_email_error,
                {
                    (emailRegex.isNullOrEmpty() && m0.y(this)) ||
                        (!emailRegex.isNullOrEmpty() && m0.x(this, emailRegex, false))
                }
            )

            // A missing or empty password regex accepts any password.
            val passwordValid = textInputPassword.verify(
                password,
                R.string.signup_password_error,
                { passwordRegex.isNullOrEmpty() || m0.x(this, passwordRegex, false) }
            )

            // Both verify calls run before this test, so both fields get their own error even when
            // the email already fails.
            if (emailValid && passwordValid) {
                // A null field text is sent as an empty string.
                findNavController().navigateIfActionExists(
                    R.id.action_sign_up_to_sign_up_form,
                    bundleOf(
                        "email" to email.text?.toString().orEmpty(),
                        "password" to password.text?.toString().orEmpty(),
                    ),
                )
            }
        }
    }
}
