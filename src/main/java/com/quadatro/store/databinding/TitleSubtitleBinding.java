/*
 * Abstract binding for the product_section_block layout, with title and subtitle text views and a
 * ProductBlockViewModel that the subclass applies in setViewModel. bind attaches it to a view
 * already inflated from that layout.
 */
package com.quadatro.store.databinding;

import com.quadatro.store.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvirex.showroom.viewmodels.ProductBlockViewModel;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;
  public ProductBlockViewModel viewModel;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public TitleSubtitleBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    // No observable local fields are tracked, matching LOCAL_FIELD_COUNT of zero.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(ProductBlockViewModel viewModel);

  public static TitleSubtitleBinding bind(View view) {
    // Uses the default binding component; the view must come from product_section_block for that
    // layout id to resolve the right binding.
    return (TitleSubtitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_section_block);
  }

}
