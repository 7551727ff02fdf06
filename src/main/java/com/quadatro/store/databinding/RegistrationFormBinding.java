/*
 * Concrete binding for the registration form, built on FormBinding. The constructor maps 25 slots,
 * including an included policy layout and an optional language card, and creates five
 * FormChangeListener instances with ids 0 to 4. executeBindings observes five LiveData fields of
 * an AuthenticationAndroidViewModel in local slots 0, 1, 2, 3 and 5, copies their values into the
 * inputs and the radio group, hands the model to the included binding, and runs that binding as
 * well. LiveData changes arrive through onFieldChange, which sets one dirty bit per slot;
 * dirtyFlags is read and written under the object's lock.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quadatro.store.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalvirex.showroom.androidviewmodels.AuthenticationAndroidViewModel;
import com.cybevel.omega.exposed.OmegaTextInputLayout;
import com.cybevel.omega.exposed.TextInputEditText;

/**
 * Binds the registration form to an AuthenticationAndroidViewModel. Bits in dirtyFlags: 0x1 email, 0x2
 * firstName, 0x4 genderOption, 0x8 birthday, 0x10 appBar, 0x20 lastName, 0x40 viewModel, 0x80 full
 * rebind.
 */
public final class RegistrationFormBinding extends FormBinding {
  /**
   * Describes one include: the layout in slot 2 holds content_authentication_registration_cgv,
   * whose binding mapBindings places in slot 9.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view IDs to slots 8 and 10 to 24; slots 0 to 7 are tagged views found without IDs, and
   * slot 9 comes from sIncludes.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Each listener receives this binding and its own id from 0 to 4; all five are attached only in
   * a pass that carries bit 0x80.
   */
  public final FormChangeListener nameWatcher;

  public final FormChangeListener emailWatcher;

  /**
   * Installed on the radio group as its checked-change listener rather than as a text watcher.
   */
  public final FormChangeListener genderListener;

  public final FormChangeListener phoneWatcher;

  public final FormChangeListener passwordWatcher;

  /**
   * Starts at -1, with all bits set, only until the constructor's invalidateAll replaces it with
   * 0x80.
   */
  public long dirtyFlags = -1L;

  static {
    // 25 is the slot count, matching the mapBindings call.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(2, 
            new String[] {"content_authentication_registration_cgv"},
            new int[] {9},
            new int[] {R.layout.content_authentication_registration_cgv});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.languageCard, 8);
    sViewsWithIds.put(R.id.app_bar, 10);
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.container, 12);
    sViewsWithIds.put(R.id.snackbar_container, 13);
    sViewsWithIds.put(R.id.disclaimer, 14);
    sViewsWithIds.put(R.id.genderWomen, 15);
    sViewsWithIds.put(R.id.genderMen, 16);
    sViewsWithIds.put(R.id.textInputEmail, 17);
    sViewsWithIds.put(R.id.email, 18);
    sViewsWithIds.put(R.id.textInputFirstName, 19);
    sViewsWithIds.put(R.id.textInputLastName, 20);
    sViewsWithIds.put(R.id.textInputBirthday, 21);
    sViewsWithIds.put(R.id.textInputSponsor, 22);
    sViewsWithIds.put(R.id.enter, 23);
    sViewsWithIds.put(R.id.progressBar, 24);
  }

  public RegistrationFormBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private RegistrationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow FormBinding's constructor order; the language card is bound from its view
    // only when slot 8 was found, and null is passed otherwise.
    super(bindingComponent, root
        , (TextInputEditText) bindings[6]
        , (CgvPolicyBaseBinding) bindings[9]
        , (CoordinatorLayout) bindings[0]
        , (TextInputEditText) bindings[18]
        , (MaterialButton) bindings[23]
        , (TextInputEditText) bindings[4]
        , (RadioGroup) bindings[3]
        , (MaterialRadioButton) bindings[16]
        , (MaterialRadioButton) bindings[15]
        , (((bindings[8]) != null) ? LanguageCardBinding.bind((View) bindings[8]) : null)
        , (TextInputEditText) bindings[5]
        , (CircularProgressIndicator) bindings[24]
        , (CoordinatorLayout) bindings[13]
        , (TextInputEditText) bindings[7]
        , (OmegaTextInputLayout) bindings[21]
        , (OmegaTextInputLayout) bindings[17]
        , (OmegaTextInputLayout) bindings[19]
        , (OmegaTextInputLayout) bindings[20]
        , (OmegaTextInputLayout) bindings[22]
        , (Toolbar) bindings[11]
        );
    // These three views are mapped but kept only as locals.
    AppBarLayout appBarLayout = (AppBarLayout) bindings[10];
    NestedScrollView container = (NestedScrollView) bindings[12];
    MaterialTextView disclaimer = (MaterialTextView) bindings[14];
    this.nameWatcher = new FormChangeListener(this, 0);
    this.emailWatcher = new FormChangeListener(this, 1);
    this.genderListener = new FormChangeListener(this, 2);
    this.phoneWatcher = new FormChangeListener(this, 3);
    this.passwordWatcher = new FormChangeListener(this, 4);
    this.nameInput.setTag(null);
    // Makes the included binding a child of this one, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.appBar);
    this.rootLayout.setTag(null);
    this.emailInput.setTag(null);
    this.genderGroup.setTag(null);
    this.phoneInput.setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    this.passwordInput.setTag(null);
    setRootTag(root);
    // Queues the first pass with bit 0x80, which installs the listeners and reads every field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is assigned, not ORed; 0x80 alone passes every mask tested in executeBindings.
        dirtyFlags = 0x80L;
    }
    // The included binding keeps its own flags, so it has to be invalidated separately.
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts, so this returns false only when both
    // bindings are settled.
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 39 identifies viewModel; other ids return false and change nothing.
    if (39 == variableId) {
      setViewModel((AuthenticationAndroidViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(AuthenticationAndroidViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x40 appears in every field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xe0 and 0xc0), so a new model
      // re-registers and re-reads all five LiveData fields and is passed to the included binding.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so its LiveData observers follow the same
    // lifecycle.
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 email, 1 name, 2 gender, 3
    // phone, 5 password, and 4 for the included binding. A returned true makes the library
    // schedule a rebind.
    switch (localFieldId) {
      case 0 : {
        MutableLiveData<?> viewModelEmail = (MutableLiveData<?>) object;
        return onChangeViewModelEmail(fieldId);
      }
      case 1 : {
        MutableLiveData<?> viewModelFirstName = (MutableLiveData<?>) object;
        return onChangeViewModelFirstName(fieldId);
      }
      case 2 : {
        MutableLiveData<?> viewModelGenderOption = (MutableLiveData<?>) object;
        return onChangeViewModelGenderOption(fieldId);
      }
      case 3 : {
        MutableLiveData<?> viewModelBirthday = (MutableLiveData<?>) object;
        return onChangeViewModelBirthday(fieldId);
      }
      case 4 : {
        CgvPolicyBaseBinding appBarBinding = (CgvPolicyBaseBinding) object;
        return onChangeAppBar(fieldId);
      }
      case 5 : {
        MutableLiveData<?> viewModelLastName = (MutableLiveData<?>) object;
        // Same rule as the helpers below, written inline: only fieldId 0, which is how a LiveData
        // change is reported, sets bit 0x20.
        if (fieldId != 0) {
          return false;
        }
        synchronized(this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x1 selects only the email read and write in the next pass.
   */
  public boolean onChangeViewModelEmail(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    return true;
  }
  /**
   * Bit 0x2 selects only the nameLiveData read and the nameInput write.
   */
  public boolean onChangeViewModelFirstName(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    return true;
  }
  /**
   * Bit 0x4 selects only the gender read and the radio group update.
   */
  public boolean onChangeViewModelGenderOption(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    return true;
  }
  /**
   * Bit 0x8 selects only the phoneLiveData read and the phoneInput write.
   */
  public boolean onChangeViewModelBirthday(int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    return true;
  }
  /**
   * Bit 0x10 is in none of executeBindings' masks, so it only makes hasPendingBindings true; the
   * next pass still runs the included binding through executeBindingsOn.
   */
  public boolean onChangeAppBar(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // The snapshot and clear happen under the lock, so a change that arrives while views update
      // sets new bits for another pass.
      this.dirtyFlags = 0;
    }
    // The model is read once into a local, so the whole pass uses one model even if setViewModel
    // runs meanwhile.
    AuthenticationAndroidViewModel viewModel = this.viewModel;
    String viewModelEmailGetValue = null;
    String viewModelFirstNameGetValue = null;
    String viewModelLastNameGetValue = null;
    String viewModelBirthdayGetValue = null;
    // Stays 0 when the model, the LiveData or its value is null.
    int androidxDatabindingViewDataBindingSafeUnboxViewModelGenderOptionGetValue = 0;

    // 0xef is every bit except 0x10, so no field is read when only the included binding changed.
    if ((dirtyFlags & 0xefL) != 0) {
            // Each block runs for its own bit, for 0x40 (a new model) or for 0x80 (a full rebind).
            // For example, an email change sets 0x1; 0x1 & 0xc1 is non-zero, while 0x1 & 0xc2 is
            // zero, so only this block re-reads.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.emailLiveData;
                }
                // Moves the slot 0 observer onto the current model's LiveData, dropping any
                // earlier one; null only unregisters.
                updateLiveDataRegistration(0, viewModelEmail);
                // getValue may itself be null, and setText then receives null.
                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<String> viewModelFirstName = null;
                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.nameLiveData;
                }
                updateLiveDataRegistration(1, viewModelFirstName);
                if (viewModelFirstName != null) {
                    // read viewModel.firstName.getValue()
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Integer> viewModelGenderOption = null;
                Integer viewModelGenderOptionGetValue = null;
                if (viewModel != null) {
                    // read viewModel.genderOption
                    viewModelGenderOption = viewModel.genderLiveData;
                }
                updateLiveDataRegistration(2, viewModelGenderOption);
                if (viewModelGenderOption != null) {
                    // read viewModel.genderOption.getValue()
                    viewModelGenderOptionGetValue = viewModelGenderOption.getValue();
                }
                // safeUnbox turns a null Integer into 0, avoiding an unboxing
                // NullPointerException.
                androidxDatabindingViewDataBindingSafeUnboxViewModelGenderOptionGetValue = ViewDataBinding.safeUnbox(viewModelGenderOptionGetValue);
            }

            // Slot 3 and bit 0x8 follow phoneLiveData, whose value is written to phoneInput.
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<String> viewModelBirthday = null;
                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelBirthday = viewModel.phoneLiveData;
                }
                updateLiveDataRegistration(3, viewModelBirthday);
                if (viewModelBirthday != null) {
                    // read viewModel.birthday.getValue()
                    viewModelBirthdayGetValue = viewModelBirthday.getValue();
                }
            }

            // Slot 5 and bit 0x20 follow passwordLiveData, whose value is written to
            // passwordInput.
            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<String> viewModelLastName = null;
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.passwordLiveData;
                }
                updateLiveDataRegistration(5, viewModelLastName);
                if (viewModelLastName != null) {
                    // read viewModel.lastName.getValue()
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
            }
    }
    // Writes come after all reads, and each one repeats its read mask, so an input is written only
    // when its own value, the model or the whole form changed.
    if ((dirtyFlags & 0xc2L) != 0) {
        TextViewBindingAdapter.setText(this.nameInput, viewModelFirstNameGetValue);
    }
    if ((dirtyFlags & 0x80L) != 0) {
        // Only on the full-rebind bit 0x80, so the watchers are attached once and not on every
        // value change.
        TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameWatcher);
        TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailWatcher);
        RadioGroupBindingAdapter.setListeners(this.genderGroup, null, genderListener);
        TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneWatcher);
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordWatcher);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        // The included binding gets the same model whenever the model changes or the whole form is
        // rebound.
        this.appBar.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        // The unboxed gender value is passed as the id of the button to check.
        RadioGroupBindingAdapter.setCheckedButton(this.genderGroup, androidxDatabindingViewDataBindingSafeUnboxViewModelGenderOptionGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        TextViewBindingAdapter.setText(this.phoneInput, viewModelBirthdayGetValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        TextViewBindingAdapter.setText(this.passwordInput, viewModelLastNameGetValue);
    }
    // Runs the included binding's pending work in the same pass, after this binding's own views.
    executeBindingsOn(appBar);
  }
}
