/*
 * Handles web page file inputs by handing the WebView's result callback to the activity's view
 * model and asking the activity to show its chooser.
 */
package com.zalvirex.showroom.activity;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class FileChooserClient extends WebChromeClient {
    public final WebViewActivity activity;

    public FileChooserClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Cancel any pending chooser before keeping the new callback
        ValueCallback pendingCallback = this.activity.getDocumentAndroidViewModel().filePathCallback;
        if (pendingCallback != null) {
            // A null result tells the WebView that the earlier request ended with no files.
            pendingCallback.onReceiveValue(null);
        }
        this.activity.getDocumentAndroidViewModel().filePathCallback = valueCallback;
        this.activity.openFileChooser(true);
        // Returning true claims the request, so the stored callback must later be invoked.
        return true;
    }
}
