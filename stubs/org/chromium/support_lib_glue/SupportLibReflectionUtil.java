// Stand-in for the WebView provider (the WebView package, not on the JVM): its support-library glue, which androidx.webkit
// looks up through the WebView class loader, carrying out the one feature the app uses, ALGORITHMIC_DARKENING, on the
// framework's WebSettings; and the provider whose class loader holds this glue.
package org.chromium.support_lib_glue;

import android.webkit.WebSettings;
import android.webkit.WebViewFactoryProvider;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class SupportLibReflectionUtil {
    private static final String[] FEATURES = {"ALGORITHMIC_DARKENING"};

    private SupportLibReflectionUtil() {
    }

    /** The glue's provider factory (WebViewProviderFactoryBoundaryInterface), as androidx.webkit fetches it. */
    public static InvocationHandler createWebViewProviderFactory() {
        return (proxy, method, args) -> {
            switch (method.getName()) {
                case "getSupportedFeatures": return FEATURES.clone();
                case "getWebkitToCompatConverter": return (InvocationHandler) (p, m, a) -> {
                    if (m.getName().equals("convertSettings")) return settings((WebSettings) a[0]);
                    throw new UnsupportedOperationException(m.getName());
                };
                default: throw new UnsupportedOperationException(method.getName());
            }
        };
    }

    /** WebSettingsBoundaryInterface over the framework settings of one web view. */
    private static InvocationHandler settings(WebSettings settings) {
        return (proxy, method, args) -> {
            switch (method.getName()) {
                case "setAlgorithmicDarkeningAllowed":
                    settings.setAlgorithmicDarkeningAllowed((Boolean) args[0]);
                    return null;
                default: throw new UnsupportedOperationException(method.getName());
            }
        };
    }

    /** The WebView provider: [base] for everything but the class loader, which is the one holding this glue. */
    public static WebViewFactoryProvider provider(WebViewFactoryProvider base) {
        return (WebViewFactoryProvider) Proxy.newProxyInstance(WebViewFactoryProvider.class.getClassLoader(),
            new Class<?>[] {WebViewFactoryProvider.class}, (proxy, method, args) ->
                method.getName().equals("getWebViewClassLoader") ? SupportLibReflectionUtil.class.getClassLoader() : method.invoke(base, args));
    }
}
