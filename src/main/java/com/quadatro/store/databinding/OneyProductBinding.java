/*
 * Abstract binding base holding the root ConstraintLayout, the included HoloBinding and the title
 * view, with one observable local field for the included binding. Its bind attaches to an inflated
 * R.layout.product_oney view with the default component, then casts the result. OneyLayoutBinding
 * supplies the rebind logic.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OneyProductBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;
  public final HoloBinding productOneyImage;
  public final AppCompatTextView oneyTitle;

  static {
    DEFAULT_VALUE = 0;
  }

  public OneyProductBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, HoloBinding productOneyImage, AppCompatTextView oneyTitle) {
    // A count of 1 reserves local field 0, which OneyLayoutBinding.onFieldChange treats as the
    // included image binding.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.productOneyImage = productOneyImage;
    this.oneyTitle = oneyTitle;
  }

  public static OneyProductBinding bind(View view) {
    return (OneyProductBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_oney);
  }
}
