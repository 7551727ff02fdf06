/*
 * Keeps final references to two lists, two text views and a HoloView of the
 * item_notification_section layout. It inflates that layout through the data binding library with
 * the default component, which is null unless one was set on DataBindingUtil.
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

import com.cybevel.holo2.exposed.HoloView;

public abstract class ItemsSectionBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final RecyclerView buttons;
    public final AppCompatTextView description;
    public final RecyclerView items;
    public final AppCompatTextView label;
    public final HoloView picto;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ItemsSectionBaseBinding(Object bindingComponent, View root
        , RecyclerView buttons, AppCompatTextView description, RecyclerView items
        , AppCompatTextView label, HoloView picto) {
        // A field count of 0 means no observable objects are watched by this binding.
        super(bindingComponent, root, 0);
        this.buttons = buttons;
        this.description = description;
        this.items = items;
        this.label = label;
        this.picto = picto;
    }

  public static ItemsSectionBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemsSectionBaseBinding inflate(LayoutInflater inflater) {
    // The result is detached, so the caller must attach the root view to a parent.
    return inflate(inflater, null, false);
  }
}
