package com.quadatro.store.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.zalvirex.showroom.viewmodels.BrandViewModel;

public abstract class CloseHeaderBinding extends ViewDataBinding {
  public final AppCompatImageView close;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView titleText;

  protected BrandViewModel viewModel;

  protected CloseHeaderBinding(View root, AppCompatImageView close, AppCompatTextView subtitleText, AppCompatTextView titleText, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.close = close;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(BrandViewModel viewModel);

  public BrandViewModel getViewModel() {
    return viewModel;
  }
}
