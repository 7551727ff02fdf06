/*
 * Keeps the four slide animation resource ids plus shared static state for opening a Custom Tab: a
 * mutable intent and Uri, and one empty Bundle.
 */
package com.zalvirex.showroom.helpers;

import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import com.quadatro.store.R;

public abstract class CustomTabsHelper {
    public static final int slideInRightAnim = R.anim.slide_in_right;
    public static final int slideOutLeftAnim = R.anim.slide_out_left;
    public static final int slideInLeftAnim = R.anim.slide_in_left;
    public static final int slideOutRightAnim = R.anim.slide_out_right;
    /**
     * Both fields are static and non-final, so any code can replace them.
     */
    public static CustomTabsIntent customTabsIntent;
    public static Uri uri;
    public static final Bundle emptyBundle = new Bundle();
}
