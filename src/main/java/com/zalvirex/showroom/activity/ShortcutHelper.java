package com.zalvirex.showroom.activity;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

/**
 * Both methods use the same "shortcut_search" id, so usage reported here matches the shortcut
 * built from this builder.
 */
public abstract class ShortcutHelper {
    public static ShortcutInfo.Builder createSearchShortcutBuilder(BaseActivity baseActivity) {
        return new ShortcutInfo.Builder(baseActivity, "shortcut_search");
    }

    public static void reportSearchShortcutUsed(ShortcutManager shortcutManager) {
        shortcutManager.reportShortcutUsed("shortcut_search");
    }
}
