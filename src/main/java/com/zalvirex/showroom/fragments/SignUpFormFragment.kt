/*
 * Builds the second sign-up step, a form tied through data binding to an activity-scoped
 * AuthenticationAndroidViewModel. The arguments from the previous screen (email, password,
 * provider type, token) are read in onViewCreated, and some of them pre-fill the form. The
 * fragment then observes loading, error and sign-up results. When an email or password error comes
 * back, it returns to the previous screen with those errors. Any other error is shown on the
 * form's input layouts. updateCgvSection redraws the terms text and checkbox tint, and
 * showBirthdatePicker opens a date dialog in place of keyboard entry for nameInput.
 */
package com.zalvirex.showroom.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.quadatro.store.databinding.FormBinding
import com.bumptech.glide.c
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.androidviewmodels.AuthenticationAndroidViewModel
import com.zalvirex.showroom.extensions.ClickableTextSpan
import com.zalvirex.showroom.extensions.RadioGroupCheckListener
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.extensions.showDialogSafely
import com.cybevel.omega.exposed.DatePickerFragment
import com.cybevel.vortex.exposed.Vortex
import java.text.SimpleDateFormat
import java.util.Locale

class SignUpFormFragment : BaseShowroomFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through ?. and does
     * nothing while no view exists.
     */
    var binding: FormBinding? = null

    /**
     * Filled from the fragment arguments in onViewCreated. These are null when the argument is
     * absent.
     */
    var email: String? = null
    var password: String? = null
    var providerType: String? = null
    var token: String? = null

    /**
     * Scoped to the activity, so the same instance is shared with any other fragment of that
     * activity that asks for it.
     */
    val viewModel: AuthenticationAndroidViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FormBinding.inflate(inflater, container, false).apply {
            viewModel = this@SignUpFormFragment.viewModel
            lifecycleOwner = this@SignUpFormFragment.viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Runs before binding is cleared, because these calls still need the input views.
        binding?.phoneInput?.let { c.O(it) }
        binding?.emailInput?.let { c.O(it) }
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first time the fragment is shown.
        pulsar.tag("FIREBASE_REGISTER_STEP2")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        email = arguments?.getString("email")
        password = arguments?.getString("password")
        providerType = arguments?.getString("provider_type")
        token = arguments?.getString("token")

        viewModel.apply{
            loadingState.observeNonNull(viewLifecycleOwner) {
                // Any count above zero shows the loader. Zero or a negative value hides it.
                binding?.loader?.isVisible = it > 0
            }
            errorState.observeOnce(viewLifecycleOwner) { bpfError ->
                binding?.coordinator?.let { c.U(it, bpfError.message(), 0, false, 6) }
            }
            facebookLiveData.observeOnce(viewLifecycleOwner) {
                val connectViewModel = it.connectViewModel

                // An empty error list means nothing on this screen changes.
                if (connectViewModel.getSignupErrors().isNotEmpty()) {

                    val emailWrongError =
                        connectViewModel.getSignupErrors().find { errorField -> listOf("email", "password").contains(errorField.key) }
                    if (emailWrongError != null) {
                        // Each keyed error travels back as "error_<key>". For example, errors
                        // email="taken" and firstname="x" give a bundle with email, password,
                        // error_email="taken" and error_firstname="x". Errors without a key are
                        // dropped before the !! dereference.
                        findNavController().navigate(
                            R.id.action_sign_up_form_to_sign_up,
                            bundleOf(
                                "email" to this@SignUpFormFragment.email,
                                "password" to this@SignUpFormFragment.password,
                                *connectViewModel.getSignupErrors().filter { formError -> formError.key != null }
                                    .map { formError -> "error_${formError.key!!}" to formError.message }
                                    .toTypedArray()
                            )
                        )
                        // Stops here, so no error is also set on this screen's fields.
                        return@observeOnce
                    }

                    for (error in connectViewModel.getSignupErrors()) {
                        // Each key is written to the layout named here, as the code stands. An
                        // unlisted key, including a null one, becomes a message on the
                        // coordinator.
                        when (error.key) {
                            "birthdate" -> binding?.lastNameLayout?.error = error.message
                            "firstname" -> binding?.passwordLayout?.error = error.message
                            "lastname" -> binding?.emailLayout?.error = error.message
                            "sponsorcode" -> binding?.phoneLayout?.error = error.message
                            else -> binding?.coordinator?.let { coordinator ->
                                c.U(
                                    coordinator,
                                    error.message,
                                    0,
                                    false,
                                    6
                                )
                            }
                        }
                    }
                }
            }
        }

        binding?.apply {
            toolbar?.setupWithNavController(findNavController())


            coordinator?.setOnClickListener {
                c.O(it)
            }

            genderGroup?.let {
                // Sets the background of the radio button's parent view to the checked or
                // unchecked border, so the whole tile shows the selection.
                val onChecked: (CompoundButton?) -> Unit = {
                    (it?.parent as? View)?.setBackgroundResource(
                        if (it?.isChecked == true) R.drawable.radiobutton_border_checked else R.drawable.radiobutton_border
                    )
                }

                arrayOf<CompoundButton?>(femaleRadio, maleRadio).let { radios ->
                    for (radio in radios) {
                        // Both buttons get a listener that is given the group and the full array,
                        // so a change on one button can reach the other.
                        radio?.setOnCheckedChangeListener(
                            RadioGroupCheckListener(
                                it,
                                radios,
                                onChecked
                            )
                        )
                    }
                }
            }

            // Facebook sign-up: the provider's email is shown read-only
            if (providerType.equals("facebook")) {
                // Only reached when providerType equals "facebook". A null providerType compares
                // false, and then nameLayout keeps its default visibility.
                nameLayout?.let {
                    it.isVisible = true
                    // Inside binding.apply, `birthInput` is the email view. The argument string is
                    // reached through this@SignUpFormFragment. The field is locked only when
                    // an email was actually passed in.
                    if (this@SignUpFormFragment.email != null) {
                        birthInput?.setText(this@SignUpFormFragment.email)
                        birthInput?.alpha = 0.6f
                        it.isEnabled = false
                        it.deleteEnabled = false
                        it.setEndIconVisible(false)
                    }

                    birthInput?.let { emailEdit ->
                        c.p(emailEdit)
                    }
                }
            }

            phoneInput?.let { c.p(it) }
            emailInput?.let { c.p(it) }

            // The callback passed to c.R clears emailLayout's error, not phoneLayout's.
            phoneInput?.let {
                c.R(it) { _ ->
                    binding?.emailLayout?.error = null
                }
            }

            // The callback here clears passwordLayout's error.
            emailInput?.let {
                c.R(it) { _ ->
                    binding?.passwordLayout?.error = null
                }
            }
            footer?.root?.setOnClickListener {
                findNavController().navigateUp()
            }

            // Gaining focus on rootLayout clears lastNameLayout's error. Losing focus leaves it as
            // it is.
            rootLayout?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    binding?.lastNameLayout?.error = null
            }

            submitButton?.setOnClickListener(SignUpFormClickListener(this@SignUpFormFragment, 1))
        }

        // Pre-fills only on first creation, so values restored after recreation are not
        // overwritten. The "firstname" argument goes to emailLiveData and "lastname" to
        // phoneLiveData.
        if (savedInstanceState == null) {
            arguments?.getString("firstname")?.let { viewModel.emailLiveData.value = it }
            arguments?.getString("lastname")?.let { viewModel.phoneLiveData.value = it }
        }

        // Applies the bound values right away, so the views hold them before the steps below run.
        binding?.executePendingBindings()


        // Skips the state-change animation on the radio drawables for the state the binding just
        // applied.
        binding?.genderGroup?.jumpDrawablesToCurrentState()

        // disconnect keyboard
        binding?.nameInput?.keyListener = null
        // The picker opens on both focus and click. A tap on a field that already has focus raises
        // no focus change, so the click listener covers that case.
        binding?.nameInput?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showBirthdatePicker()
            }
        }
        binding?.nameInput?.setOnClickListener {
            showBirthdatePicker()
        }

        // Starts in the neutral state: primary text color and the normal unchecked tint.
        updateCgvSection(false)
    }

    /**
     * Shows the terms sentence with only the trailing terms label clickable. When visible is true
     * and the checkbox is unchecked, the text and the unchecked box tint switch to the error
     * color.
     */
    fun updateCgvSection(visible: Boolean) {
        val text2Display =
            getString(R.string.register_cgv_info)
        val cgvStringId =
            getString(R.string.core_cgv)

        val checkBox = binding?.appBar?.checkBox
        val errorColor =
            if (visible && checkBox != null && !checkBox.isChecked)
                R.color.omegaError else R.color.omegaTextPrimaryBlack
        binding?.appBar?.textView?.apply cgvTextView@{
            val text = "$text2Display $cgvStringId"
            // Skips the prefix and its joining space. For example, a 10-character prefix and a
            // 5-character label give a 16-character text and a span over 11..16.
            val startClickable = text2Display.length + 1
            val color = errorColor

            // Resolves the terms route through Vortex and passes the promise to
            // StoreHelpers.handlePromise for this fragment's context.
            val onClick: () -> Unit = {
                val promise = Vortex.from(
                    Vortex.get(getString(R.string.ROUTE_BP_APP_CGV)),
                    this@SignUpFormFragment
                ).done(m0.z(this@SignUpFormFragment.context))
                StoreHelpers.handlePromise(this@SignUpFormFragment.context, promise)
            }
            if (!text.isNullOrEmpty()) {
                isVisible = true
                // Inside this builder, setTextColor, movementMethod, highlightColor and setText
                // act on the TextView, while setSpan acts on the builder. setText(this) then shows
                // the builder.
                SpannableStringBuilder(text).apply {
                    (this@cgvTextView.text as? SpannableString)?.let { stringBuilder ->
                        stringBuilder.getSpans(0, this@cgvTextView.text.length, Object::class.java)
                            ?.forEach {
                                removeSpan(it)
                            }
                    }
                    setSpan(
                        ClickableTextSpan(
                            onClick,
                            color,
                            this@cgvTextView
                        ),
                        startClickable, text.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            errorColor
                        )
                    )
                    // The span only receives taps when a link movement method is set.
                    movementMethod = LinkMovementMethod.getInstance()
                    setText(this)
                    // Stops the clicked span from being painted with a highlight.
                    highlightColor = Color.TRANSPARENT

                }
            } else {
                isVisible = false
            }
        }

        // setup button color
        binding?.appBar?.checkBox?.let {
            // Only the unchecked color depends on visible. The checked color is always the
            // checked-background color.
            val fontColor =
                if (!visible) R.color.omegaAssetsCheckBoxUncheckedBackground else R.color.omegaError
            // A ColorStateList uses the first state set that matches. -state_checked matches an
            // unchecked box, and the second set matches a checked one.
            val colorStates = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )

            val colors = intArrayOf(
                ContextCompat.getColor(it.context, fontColor),
                ContextCompat.getColor(
                    it.context,
                    R.color.omegaAssetsCheckBoxCheckedBackground
                )
            )
            val mColorStateList = ColorStateList(colorStates, colors)
            CompoundButtonCompat.setButtonTintList(it, mColorStateList)
            // Redraws the box at once with the new tint.
            it.invalidate()
        }
    }

    /**
     * Opens the date dialog seeded from nameLiveData in dd/MM/yyyy format. The chosen date goes to
     * BirthdayDateSetListener, which gets this fragment and the same pattern.
     */
    fun showBirthdatePicker() {
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val datePickerFragment = DatePickerFragment.newInstance(
            viewModel.nameLiveData.value,
            "dd/MM/yyyy",
            System.currentTimeMillis(),
            BirthdayDateSetListener(this, simpleDateFormat)
        )
        // Shown on the child fragment manager under a fixed tag, through the showDialogSafely
        // extension.
        datePickerFragment.showDialogSafely(childFragmentManager, "BIRTHDAY_DATE_PICKER")
    }
}
