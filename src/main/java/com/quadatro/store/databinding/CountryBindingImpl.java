/*
 * Binds a country row: the name text follows the country variable, and the flag image depends on
 * whether the row's country is the same object as the selected country. setVariable routes id 9 to
 * selectedCountry with dirty bit 1 and id 8 to setCountry with bit 2. invalidateAll sets bit 4.
 * executeBindings applies only the parts whose bits are set.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cybevel.core.exposed.models.Country;

public final class CountryBindingImpl extends AbstractCountryBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        boolean z;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Country country = this.selectedCountry;
        Country country2 = this.country;
        // Mask 7 covers all three bits, since the match result depends on both countries. Example:
        // selecting a different country sets only bit 1, so j is 1, the flag image is updated and
        // the name is left alone.
        long j2 = j & 7;
        String str2 = null;
        if (j2 != 0) {
            // Compares references, not equals, so an equal but separate Country instance counts as
            // no match, while two nulls count as a match.
            z = country == country2;
        } else {
            z = false;
        }
        // Mask 6 leaves out bit 1 because the name depends only on country; a null country writes
        // a null name.
        if ((j & 6) != 0 && country2 != null) {
            str2 = country2.getName();
        }
        if ((6 & j) != 0) {
            TextViewBindingAdapter.setText(this.nameText, str2);
        }
        if (j2 != 0) {
            org.slf4j.helpers.c.H(this.flagImage, z);
        }
    }

    public CountryBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private CountryBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 2 is the flag image and slot 1 the name text; slot 0 is the root ConstraintLayout.
        super(view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], dataBindingComponent);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.flagImage.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the refresh bit, and both masks 7 and 6 include it, so a full refresh updates
            // the name and the flag image.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (9 == i) {
            this.selectedCountry = (Country) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        } else if (8 != i) {
            return false;
        } else {
            setCountry((Country) obj);
        }
        return true;
    }

    public final void setCountry(Country country) {
        this.country = country;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
