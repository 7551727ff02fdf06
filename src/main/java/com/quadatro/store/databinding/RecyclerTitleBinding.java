/*
 * Abstract base holding a RecyclerView and a title text view; it passes zero observable fields to
 * ViewDataBinding, and DeliveryHelpBinding fills both fields.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final AppCompatTextView title;

  public RecyclerTitleBinding(Object _bindingComponent, View _root,
      RecyclerView list, AppCompatTextView title) {
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.title = title;
  }
}
