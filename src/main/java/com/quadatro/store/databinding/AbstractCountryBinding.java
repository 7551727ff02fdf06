/*
 * Declares the binding for a country row with a flag image and a name, holding two Country
 * variables. CountryBindingImpl compares the two to decide the flag image state and reads one of
 * them for the name text.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cybevel.core.exposed.models.Country;

public abstract class AbstractCountryBinding extends ViewDataBinding {
    public Country country;
    public final AppCompatImageView flagImage;
    public final AppCompatTextView nameText;
    public Country selectedCountry;

    public AbstractCountryBinding(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, Object obj) {
        super(obj, view, 0);
        this.nameText = appCompatTextView;
        this.flagImage = appCompatImageView;
    }
}
