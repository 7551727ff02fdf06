package com.quadatro.store.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressStoryBindingBase extends ViewDataBinding {
  public final ShareFavoriteAlertBinding actionItem;
  public final AppCompatTextView brandText;
  public final ConstraintLayout container;
  public final AppCompatTextView endDateText;
  public final CircularProgressIndicator progressBar;
  public final AppCompatTextView storyText;

  protected ProgressStoryBindingBase(Object bindingComponent, View root, ShareFavoriteAlertBinding actionItem, AppCompatTextView brandText, ConstraintLayout container, AppCompatTextView endDateText, CircularProgressIndicator progressBar, AppCompatTextView storyText) {
    super(bindingComponent, root, 0);
    this.actionItem = actionItem;
    this.brandText = brandText;
    this.container = container;
    this.endDateText = endDateText;
    this.progressBar = progressBar;
    this.storyText = storyText;
  }
}

