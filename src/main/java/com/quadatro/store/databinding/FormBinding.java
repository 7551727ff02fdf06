/*
 * Declares the typed holder for the sign up form: text inputs and their layouts, a gender radio
 * group, a submit button, a loader, nested app bar and footer bindings, and the authentication
 * view model. inflate expands R.layout.fragment_sign_up_form through
 * ViewDataBinding.inflateInternal with the default component. FormChangeListener reads the inputs
 * and viewModel from this class to write edits back into the view model's LiveData.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalvirex.showroom.androidviewmodels.AuthenticationAndroidViewModel;
import com.cybevel.omega.exposed.OmegaTextInputLayout;
import com.cybevel.omega.exposed.TextInputEditText;

public abstract class FormBinding extends ViewDataBinding {
    public FormBinding(Object _bindingComponent, View _root, TextInputEditText nameInput, CgvPolicyBaseBinding appBar, CoordinatorLayout rootLayout, TextInputEditText birthInput, MaterialButton submitButton, TextInputEditText emailInput, RadioGroup genderGroup, MaterialRadioButton registrationRadio, MaterialRadioButton registrationRadio2, LanguageCardBinding footer, TextInputEditText phoneInput, CircularProgressIndicator loader, CoordinatorLayout coordinator, TextInputEditText passwordInput, OmegaTextInputLayout lastNameLayout, OmegaTextInputLayout nameLayout, OmegaTextInputLayout passwordLayout, OmegaTextInputLayout emailLayout, OmegaTextInputLayout phoneLayout, Toolbar toolbar) {
        // Six is the number of observable local fields a subclass may register, which sizes the
        // parent's table of field listeners.
        super(_bindingComponent, _root, 6);
        this.nameInput = nameInput;
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.birthInput = birthInput;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.genderGroup = genderGroup;
        // The two radio buttons arrive as registrationRadio and registrationRadio2 and are stored,
        // in that order, as maleRadio and femaleRadio.
        this.maleRadio = registrationRadio;
        this.femaleRadio = registrationRadio2;
        this.footer = footer;
        this.phoneInput = phoneInput;
        this.loader = loader;
        this.coordinator = coordinator;
        this.passwordInput = passwordInput;
        this.lastNameLayout = lastNameLayout;
        this.nameLayout = nameLayout;
        this.passwordLayout = passwordLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.toolbar = toolbar;
    }

    public final TextInputEditText birthInput;
    public final CgvPolicyBaseBinding appBar;
    public final CoordinatorLayout rootLayout;
    public final TextInputEditText nameInput;
    public final MaterialButton submitButton;
    public final TextInputEditText emailInput;
    public final RadioGroup genderGroup;
    public final MaterialRadioButton maleRadio;
    public final MaterialRadioButton femaleRadio;
    public final LanguageCardBinding footer;
    public final TextInputEditText phoneInput;
    public final CircularProgressIndicator loader;
    public final CoordinatorLayout coordinator;
    public final TextInputEditText passwordInput;
    public final OmegaTextInputLayout lastNameLayout;
    public final OmegaTextInputLayout nameLayout;
    public final OmegaTextInputLayout passwordLayout;
    public final OmegaTextInputLayout emailLayout;
    public final OmegaTextInputLayout phoneLayout;
    public final Toolbar toolbar;
    /**
     * FormChangeListener reads this on every edit; while it is null, the listener drops the edited
     * values.
     */
    public AuthenticationAndroidViewModel viewModel;
    public static final int layoutId = 0;


    public abstract void setViewModel(AuthenticationAndroidViewModel viewModel);

  public static FormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic return type of inflateInternal supplies the cast to FormBinding, which fails if
    // the layout yields a different binding class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up_form, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FormBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout params are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

}
