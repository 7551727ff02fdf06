/*
 * Binds a consent-expiration view model to a fixed set of views. The constructor finds fifteen
 * view slots and passes them to the parent. setViewModel stores the model, sets dirty bit 0 and
 * asks for a rebind. executeBindings then reads the model's strings and writes them into the
 * views, and gives each text view a c.G call whose boolean says whether its string is non-null.
 * Dirty bits are set, read and reset under the instance lock, so a bit set during a pass is kept
 * for the next one.
 */
package com.quadatro.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quadatro.store.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.crashlytics.internal.model.m0;
import com.zalvirex.showroom.viewmodels.ConsentExpirationViewModel;
import com.cybevel.holo2.exposed.HoloView;
import com.cybevel.omega.exposed.UnderlinedTextView;

public final class ContentStateBinding extends FooterBinding {
    /**
     * Maps layout view ids to slots 8 to 14 of the array mapBindings returns; slots 0 to 7 are
     * filled from the layout's binding tags instead.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 0 comes from setViewModel and bit 1 from invalidateAll; executeBindings checks only
     * these two bits.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.contentLayout, 8);
        VIEW_IDS.put(R.id.contentText, 9);
        VIEW_IDS.put(R.id.contentButtons, 10);
        VIEW_IDS.put(R.id.errorLayout, 11);
        VIEW_IDS.put(R.id.errorText, 12);
        VIEW_IDS.put(R.id.retryButton, 13);
        VIEW_IDS.put(R.id.progressBar, 14);
    }

    public ContentStateBinding(View root, DataBindingComponent bindingComponent) {
        // Fifteen slots: one more than the highest index used, 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    private ContentStateBinding(DataBindingComponent bindingComponent, View root, Object[] data) {
        // Slots 9 and 10 are found by id but neither passed on nor kept.
        super(bindingComponent, root, (MaterialButton) data[7], (MaterialButton) data[5], (ConstraintLayout) data[8], (MaterialButton) data[6], (AppCompatTextView) data[3], (ConstraintLayout) data[11], (AppCompatTextView) data[12], (HoloView) data[1], (UnderlinedTextView) data[4], (CircularProgressIndicator) data[14], (MaterialButton) data[13], (AppCompatTextView) data[2]);
        // All bits set, so hasPendingBindings reports true until invalidateAll below replaces the
        // value with 2.
        this.dirtyFlags = -1;
        // Clears the tags mapBindings used to find the tagged views; views found through VIEW_IDS
        // keep theirs.
        this.actionButton.setTag((Object) null);
        this.configButton.setTag((Object) null);
        this.closeButton.setTag((Object) null);
        this.descriptionView.setTag((Object) null);
        this.image.setTag((Object) null);
        ((ConstraintLayout) data[0]).setTag((Object) null);
        this.privacyPolicyButton.setTag((Object) null);
        this.titleView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing; bit 1 alone is enough because executeBindings masks
            // with 3, e.g. 2 & 3 = 2 runs a full bind.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 39 is handled; any other id changes nothing and returns false.
        if (39 == variableId) {
            setViewModel((ConsentExpirationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ConsentExpirationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Uses the same id that setVariable matches; the views change only when executeBindings
        // later runs.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Reading and clearing in one synchronized block keeps any bit set after this point
            // pending for the next pass.
            this.dirtyFlags = 0;
        }
        ConsentExpirationViewModel viewModel2 = this.viewModel;
        long dirtyFlags3 = dirtyFlags2 & 3;
        String title = null;
        String description = null;
        CharSequence descriptionText = null;
        String privacyPolicyText = null;
        String configText = null;
        String buttonText = null;
        String buttonClose = null;
        String image = null;
        // With a null model every string stays null, so the block below passes false to every c.G
        // call and null to every setText.
        if (dirtyFlags3 != 0 && viewModel2 != null) {
            privacyPolicyText = viewModel2.getPrivacyPolicyText();
            configText = viewModel2.getConfigText();
            buttonText = viewModel2.getButtonText();
            image = viewModel2.getImage();
            description = viewModel2.getDescription();
            // m0.d runs only on a non-null description; otherwise descriptionText stays null.
            if (description != null) {
                descriptionText = m0.d(description);
            }
            title = viewModel2.getTitle();
            buttonClose = viewModel2.getButtonClose();
        }
        // Skipped when neither bit 0 nor bit 1 was set, e.g. flags of 0 leave every view as it
        // was.
        if (dirtyFlags3 != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
            TextViewBindingAdapter.setText(this.configButton, configText);
            org.slf4j.helpers.c.G(this.closeButton, buttonClose != null);
            TextViewBindingAdapter.setText(this.closeButton, buttonClose);
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
            org.slf4j.helpers.c.G(this.descriptionView, description != null);
            org.slf4j.helpers.c.G(this.image, image != null);
            org.slf4j.helpers.c.G(this.privacyPolicyButton, privacyPolicyText != null);
            TextViewBindingAdapter.setText(this.privacyPolicyButton, privacyPolicyText);
            TextViewBindingAdapter.setText(this.titleView, title);
            org.slf4j.helpers.c.G(this.titleView, title != null);
        }
    }
}
