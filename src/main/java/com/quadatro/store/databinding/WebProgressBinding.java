/*
 * Abstract data binding base holding a title text, a circular progress indicator and a web view,
 * with no observable fields and no inflate or bind helper.
 */
package com.quadatro.store.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class WebProgressBinding extends ViewDataBinding {

  public static final int NO_FLAGS;

  public final AppCompatTextView titleText;

  public final CircularProgressIndicator progressBar;

  public final WebView webView;

  static {
    NO_FLAGS = 0;
  }

  public WebProgressBinding(Object bindingComponent, View root
    , AppCompatTextView titleText
    , CircularProgressIndicator progressBar
    , WebView webView
    ) {
    // Zero local observable fields, so nothing here watches data for changes.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.webView = webView;
  }


}
