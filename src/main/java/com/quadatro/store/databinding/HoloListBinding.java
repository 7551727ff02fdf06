/*
 * Abstract data binding for the item_consent_section layout. It holds a title, a subtitle, a list
 * and a HoloView, plus a slot for the current view model, and declares setViewModel for subclasses
 * to implement. bind wraps a view that is already inflated, using the default binding component.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvirex.showroom.viewmodels.ConsentSectionViewModel;
import com.cybevel.holo2.exposed.HoloView;

public abstract class HoloListBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Public and mutable; the constructor leaves it null.
     */
    public ConsentSectionViewModel viewModel;
    public final HoloView holoView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public HoloListBinding(Object _bindingComponent, View _root, AppCompatTextView titleText2, RecyclerView recyclerView2, AppCompatTextView subtitleText2, HoloView holoView2) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText2;
        this.recyclerView = recyclerView2;
        this.subtitleText = subtitleText2;
        this.holoView = holoView2;
    }

    public abstract void setViewModel(ConsentSectionViewModel ConsentSectionViewModel);

  public static HoloListBinding bind(View view) {
    // Casts the general result of ViewDataBinding.bind to this type.
    return (HoloListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_consent_section);
  }

}
