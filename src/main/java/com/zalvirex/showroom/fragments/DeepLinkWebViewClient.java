/*
 * WebViewClient whose two URL-loading callbacks both hand the target to WebViewUtils.handleViewUri
 * as a Uri, with false as the third argument, and return its answer; under the WebViewClient
 * contract, true stops the WebView from loading the URL itself.
 */
package com.zalvirex.showroom.fragments;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalvirex.showroom.extensions.WebViewUtils;

public final class DeepLinkWebViewClient
  extends WebViewClient
{
  @Override
  public final boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
  {
    Uri localUri;
    // A null URL string is not parsed; null goes on to handleViewUri.
    if (paramString != null) {
      localUri = Uri.parse(paramString);
    } else {
      localUri = null;
    }
    return WebViewUtils.INSTANCE.handleViewUri(paramWebView, localUri, false);
  }
  
  @Override
  public final boolean shouldOverrideUrlLoading(WebView paramWebView, WebResourceRequest paramWebResourceRequest)
  {
    Uri localUri;
    // A null request likewise passes a null Uri on.
    if (paramWebResourceRequest != null) {
      localUri = paramWebResourceRequest.getUrl();
    } else {
      localUri = null;
    }
    return WebViewUtils.INSTANCE.handleViewUri(paramWebView, localUri, false);
  }
}
