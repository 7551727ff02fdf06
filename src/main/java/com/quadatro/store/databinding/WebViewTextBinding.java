/*
 * Abstract binding holding a title text view and a WebView, with no observable fields and no
 * inflate or bind methods of its own.
 */
package com.quadatro.store.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewTextBinding extends ViewDataBinding {
  public static final int ZERO;

  public final AppCompatTextView title;

  public final WebView webView;

  static {
    ZERO = 0;
  }

  public WebViewTextBinding(Object _bindingComponent, View _root,
      AppCompatTextView title, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.webView = webView;
  }
}
