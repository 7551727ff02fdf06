package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.cybevel.omega.exposed.UnderlinedTextView;

public abstract class UnderlinedTextBaseBinding2 extends ViewDataBinding {
  public final UnderlinedTextView linkText;

  protected UnderlinedTextBaseBinding2(Object bindingComponent, View root, UnderlinedTextView linkText) {
    super(bindingComponent, root, 0);
    this.linkText = linkText;
  }

  public static UnderlinedTextBaseBinding2 bind(View view) {
    return (UnderlinedTextBaseBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_delivery_info);
  }
}
