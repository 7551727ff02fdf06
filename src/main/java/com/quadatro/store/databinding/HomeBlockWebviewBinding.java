package com.quadatro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.zalvirex.showroom.widget.CustomWebView;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quadatro.store.R;

/** View binding of home_block_webview: a web block with an optional border. */
public final class HomeBlockWebviewBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final CustomWebView webView;
  public final View webViewBorder;

  private HomeBlockWebviewBinding(FrameLayout rootView, CustomWebView webView, View webViewBorder) {
    this.rootView = rootView;
    this.webView = webView;
    this.webViewBorder = webViewBorder;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HomeBlockWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_block_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeBlockWebviewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      id = R.id.webViewBorder;
      View webViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (webViewBorder == null) {
        break missingId;
      }
      return new HomeBlockWebviewBinding((FrameLayout) rootView, webView, webViewBorder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
