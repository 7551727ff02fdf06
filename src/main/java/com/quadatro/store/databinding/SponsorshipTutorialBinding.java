package com.quadatro.store.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base with no view fields that passes the caller's observable field count
 * straight to ViewDataBinding.
 */
public abstract class SponsorshipTutorialBinding extends ViewDataBinding {

  public SponsorshipTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
