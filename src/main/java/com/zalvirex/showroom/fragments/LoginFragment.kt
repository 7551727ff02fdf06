/*
 * Runs the sign-in screen: it inflates a view binding, wires the inputs and buttons to listeners,
 * and observes two view models for loading, error and result events. Email and password go through
 * submitCredentials into the activity-scoped authentication model. The Facebook path starts when
 * the social model's login result arrives and hands its token to loginWithFacebook. The
 * authentication model's register result then either routes to sign-up or reports an error. The
 * binding exists only between onCreateView and onDestroyView, so every view access is
 * null-checked.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.quadatro.store.R
import com.quadatro.store.databinding.FragmentLoginBinding
import com.zalvirex.showroom.androidviewmodels.AuthenticationAndroidViewModel
import com.zalvirex.showroom.androidviewmodels.FacebookAndroidViewModel
import com.zalvirex.showroom.extensions.FieldTextWatcher
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.extensions.setVisibleOrGone
import com.zalvirex.showroom.extensions.verify
import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.core.common.models.SRPError

class LoginFragment :
    BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that window and
     * callers such as onError and submitCredentials must allow for that.
     */
    var binding: FragmentLoginBinding? = null
    val socialViewModel by viewModels<FacebookAndroidViewModel>()
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity, while
     * socialViewModel lives only as long as this fragment.
     */
    private val loginViewModel by activityViewModels<AuthenticationAndroidViewModel>()
    private lateinit var textWatcher: FieldTextWatcher
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentLoginBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onDestroyView() {
        binding?.run {
            // Detached before the binding is dropped so the password field stops calling into this
            // fragment.
            password.removeTextChangedListener(textWatcher)
        }
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        getPulsar()
            .tag("FIREBASE_CONNECT")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The loading state is a count, not a flag: for example, 2 shows the progress bar and 0
        // hides it.
        loginViewModel.loadingState.observeNonNull(viewLifecycleOwner) { count ->
            binding?.progressBar
                .setVisibleOrGone(count > 0)
        }
        loginViewModel.errorState.observeOnce(viewLifecycleOwner, ::onError)
        // Receives the outcome of the Facebook authentication as an SRPError. Status code -15
        // leads to sign-up, and any other code is handled as a failure.
        loginViewModel.registerLiveData.observeOnce(viewLifecycleOwner) { error ->
            if (error.statusCode == -15) {
                // With no pending Facebook user and token, the fallback below opens sign-up with
                // no arguments.
                socialViewModel.pendingLogin?.let { pair ->
                    val (facebookUser, token) = pair
                    val args = bundleOf(
                        "provider_name" to "Facebook",
                        "provider_type" to "facebook",
                        "token" to token.token,
                        "email" to facebookUser.email,
                        "firstname" to facebookUser.firstName,
                        "lastname" to facebookUser.lastName
                    )
                    // A known email goes straight to the sign-up form prefilled from these
                    // arguments; otherwise the other sign-up route is taken.
                    val directions: Int = if (facebookUser.email != null)
                        R.id.action_loginFragment_to_signUpFormFragment
                    else
                        R.id.action_login_to_sign_up
                    findNavController().navigate(directions, args)
                } ?: findNavController().navigate(R.id.action_login_to_sign_up)
            } else {
                // Clears the stored Facebook pair before logOut2 so a later register result cannot
                // reuse it.
                socialViewModel.pendingLogin = null
                socialViewModel.logOut2()
                onError(error)
            }
        }
        socialViewModel.loginLiveData.observeOnce(viewLifecycleOwner) {
            // Only the token is used here; the Facebook user is read from pendingLogin once the
            // register result comes back.
            val (_, token) = it
            loginViewModel.loginWithFacebook(token.token)
        }
        socialViewModel.errorState.observeOnce(viewLifecycleOwner, ::onError)

        SDKTracker.analyticsTracker(getString(R.string.ga_default_login))
        binding?.toolbar
            ?.setupWithNavController(findNavController())
        // Each clickable view gets its own LoginClickListener index: 0 language card, 1 Facebook,
        // 2 enter, 3 password recovery, 4 sign-up.
        binding?.languageCard
            ?.root?.setOnClickListener(LoginClickListener(this, 0))
        binding?.email?.let { com.bumptech.glide.c.p(it) }
        binding?.password?.let { com.bumptech.glide.c.p(it) }
        binding?.containerConstraintLayout
            ?.setOnClickListener(LoginSignUpClickListener(0))
        binding?.password
            ?.setOnEditorActionListener(FragmentEditorActionListener(this, 0))
        // Kept in a field so onDestroyView removes the same instance that is added here.
        textWatcher = FieldTextWatcher(this, 1)
        binding?.password?.addTextChangedListener(textWatcher)
        binding?.facebook
            ?.setOnClickListener(LoginClickListener(this, 1))
        binding?.enter
            ?.setOnClickListener(LoginClickListener(this, 2))
        binding?.passwordRecovery
            ?.setOnClickListener(LoginClickListener(this, 3))
        binding?.signupButton
            ?.setOnClickListener(LoginClickListener(this, 4))

        // handle arguments
        arguments?.let { args ->
            if (args.getBoolean("com.zalvirex.showroom.EXTRA_FLUSH")) {
                // With the flush flag set, the enter text changes, a message built from
                // login_token_expiration and the username value is shown on the container, and an
                // analytics event is sent.
                binding?.enter?.setText(R.string.login_lets_go)
                val username = com.google.android.exoplayer2.extractor.ts.p.M(
                    "com.zalvirex.showroom.session.USERNAME",
                    null
                )
                com.bumptech.glide.c.U(
                    binding?.container,
                    getString(R.string.login_token_expiration, username),
                    0,
                    false,
                    6
                )
                SDKTracker.analyticsEventTracker(
                    "Default",
                    "Compte SRP",
                    "Deconnexion"
                )
            }
        }
        // init widgets
        val email =
            com.google.android.exoplayer2.extractor.ts.p.M(
                "com.zalvirex.showroom.session.EMAIL",
                null
            )
        // A null or blank value leaves the email field untouched.
        if (!email.isNullOrBlank())
            binding?.email?.setText(email)
    }

    fun onError(error: SRPError) {
        // If the view is already gone, the binding is null and null is passed as the container.
        com.bumptech.glide.c.U(binding?.container, error.message(), 0, false, 6)
    }

    fun submitCredentials() {
        // Returns silently when the view is gone; the local val gives non-null access below.
        val binding = binding ?: return
        // Both checks run before the combined test, so each field shows its own error at once; for
        // example, a bad email and an empty password are both flagged.
        val emailVerified =
            binding.textInputEmail.verify(binding.email, R.string.core_email_incorrect)
        val passwordVerified =
            binding.textInputPassword.verify(binding.password, R.string.core_password_empty)
        // filter invalid inputs
        if (emailVerified && passwordVerified) {
            org.chromium.support_lib_boundary.util.b.o(this)
            loginViewModel.login(binding.email.text.toString(), binding.password.text.toString())
        }
    }
}
