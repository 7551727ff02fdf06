/*
 * Fills the summary layout's text views from two models: a delivery option model supplies the
 * title and subtitle, and a cart model supplies the info text. Each setter sets its own dirty bit,
 * 1 for the summary model and 2 for the info model, and requests a rebind; invalidateAll sets bit
 * 4. executeBindings takes and clears the bits under the lock and updates only the views whose
 * mask matches. Setting one model therefore leaves the other model's views untouched.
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
import com.zalvirex.showroom.viewmodels.CartVpViewModel;
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel;
import com.cybevel.holo2.exposed.HoloView;

public final class DeliverySummaryBindingImpl extends DeliverySummaryBinding2 {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;
    static {
        // Only the HoloView is looked up by id, at slot 4; slots 1 to 3 hold the info, summary and
        // title texts passed to the superclass.
        viewIndexes.put(R.id.delivery_summary_infinity, 4);
    }
    public DeliverySummaryBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private DeliverySummaryBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (HoloView) bindings[4], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1;
        // Clears the tags on the mapped views; setRootTag then ties the root view to this binding.
        this.infoText.setTag((Object) null);
        this.summaryText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 13 selects the summary model and 33 the info model; any other id returns
        // false.
        if (13 == i) {
            setSummaryViewModel((DeliveryOptionViewModel) obj);
        } else if (33 != i) {
            return false;
        } else {
            setInfoViewModel((CartVpViewModel) obj);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Neither model is observed, so changes inside a model appear only after its setter is
        // called again or invalidateAll runs.
        return false;
    }

    @Override
    public final void setSummaryViewModel(DeliveryOptionViewModel deliveryOptionViewModel) {
        this.summaryViewModel = deliveryOptionViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setInfoViewModel(CartVpViewModel cartVpViewModel) {
        this.infoViewModel = cartVpViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeliveryOptionViewModel deliveryOptionViewModel = this.summaryViewModel;
        CartVpViewModel cartVpViewModel = this.infoViewModel;
        // Mask 5 is bit 1 (summary model) plus bit 4 (invalidateAll); mask 6 is bit 2 (info model)
        // plus bit 4.
        if ((j & 5) != 0) {
            if (deliveryOptionViewModel != null) {
                str2 = deliveryOptionViewModel.getTitle();
                str3 = deliveryOptionViewModel.getSubtitle();
            } else {
                str3 = null;
                str2 = null;
            }
        } else {
            str3 = null;
            str2 = null;
        }
        // Example: after only setInfoViewModel, j is 2, so j & 6 == 2 sets the info text while j &
        // 5 == 0 leaves title and summary alone. A null info model writes null.
        String str4 = (j & 6) != 0 ? cartVpViewModel == null ? null : cartVpViewModel.info : null;
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.infoText, str4);
        }
        if ((j & 5) != 0) {
            // The title goes to the title text and the subtitle to the summary, so the two strings
            // swap roles here.
            str = str2;
            str2 = str3;
        } else {
            str = null;
        }
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, str2);
            TextViewBindingAdapter.setText(this.titleText, str);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks, so the next pass rewrites all three texts.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
