/*
 * Abstract binding for a notification item layout with two RecyclerViews, a switch and title and
 * subtitle text views, plus a NotificationItemViewModel field whose setter subclasses provide. The
 * inflate methods build it from R.layout.item_notification_item through the default binding
 * component.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalvirex.showroom.viewmodels.NotificationItemViewModel;

public abstract class ListSwitchBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final RecyclerView list;
    public final RecyclerView secondList;
    public final SwitchMaterial switchView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;


    public NotificationItemViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The constructor takes list, title, subtitle, second list, switch, an order that differs from
     * the field declarations, so callers must match it.
     */
    public ListSwitchBinding(Object _bindingComponent, View _root, RecyclerView list, AppCompatTextView titleView, AppCompatTextView subtitleView, RecyclerView secondList, SwitchMaterial switchView) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.secondList = secondList;
        this.switchView = switchView;
    }

    public abstract void setViewModel(NotificationItemViewModel notificationItemViewModel);

  public static ListSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the generated binding typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListSwitchBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflated root is not attached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

}
