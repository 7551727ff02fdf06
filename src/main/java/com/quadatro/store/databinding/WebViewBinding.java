/*
 * Abstract data-binding base that exposes one CustomWebView, which subclasses pass in; it observes
 * no local fields.
 */
package com.quadatro.store.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvirex.showroom.widget.CustomWebView;

public abstract class WebViewBinding extends ViewDataBinding {

    public final CustomWebView webView;

    public WebViewBinding(Object _bindingComponent, View _root,
                          CustomWebView webView) {
        super(_bindingComponent, _root, 0);
        this.webView = webView;
    }
}
