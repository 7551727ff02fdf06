/*
 * Abstract binding base holding a progress indicator, a title text view and a WebView, with no
 * observable fields and no inflate or bind helper. WebViewTitleBinding builds it from a mapped
 * view tree.
 */
package com.quadatro.store.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressWebViewBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final CircularProgressIndicator progressBar;
  public final AppCompatTextView title;
  public final WebView webView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProgressWebViewBinding(Object _bindingComponent, View _root,
      CircularProgressIndicator progressBar, AppCompatTextView title, WebView webView) {
    // The 0 means no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.title = title;
    this.webView = webView;
  }
}
