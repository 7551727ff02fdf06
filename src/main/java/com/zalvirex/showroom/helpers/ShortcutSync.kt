/*
 * Gathers the app's mutable dynamic and pinned shortcuts and pushes them back through
 * ShortcutManager. Pinned shortcuts that are still dynamic are enabled, and pinned ones that are
 * no longer dynamic are disabled.
 */
package com.zalvirex.showroom.helpers

import android.content.Context
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager

class ShortcutSync(
    context: Context
) {
    /**
     * Throws at construction if the ShortcutManager service is not available.
     */
    val shortcutManager =
        context.getSystemService(ShortcutManager::class.java)!!

    fun collectShortcuts(): LinkedHashMap<String, ShortcutInfo> {
        val getAllShortcuts = LinkedHashMap<String, ShortcutInfo>()
        shortcutManager.dynamicShortcuts.forEach { shortcutInfo ->
            if (!shortcutInfo.isImmutable) {
                getAllShortcuts[shortcutInfo.id] = shortcutInfo
            }
        }
        // Dynamic shortcuts are added first, so a shortcut that is both dynamic and pinned keeps
        // its dynamic entry and appears once.
        shortcutManager.pinnedShortcuts.forEach { shortcutInfo ->
            if (!shortcutInfo.isImmutable && !getAllShortcuts.containsKey(shortcutInfo.id)) {
                getAllShortcuts[shortcutInfo.id] = shortcutInfo
            }
        }
        return getAllShortcuts
    }

    fun refreshShortcuts(): Boolean {
        val shortcuts = mutableListOf<ShortcutInfo>()
        val activeIds = mutableSetOf<String>()
        val deactivatedIds = mutableSetOf<String>()
        collectShortcuts().forEach { (id, shortcutInfo) ->
            if (!shortcutInfo.isImmutable) {
                shortcuts.add(shortcutInfo)
                // Shortcuts that are only dynamic are updated but neither enabled nor disabled.
                if (shortcutInfo.isPinned) {
                    if (shortcutInfo.isDynamic) {
                        activeIds.add(id)
                    } else {
                        deactivatedIds.add(id)
                    }
                }
            }
        }

        shortcutManager.enableShortcuts(activeIds.toList())
        shortcutManager.disableShortcuts(deactivatedIds.toList())
        // Enable and disable run before the update. The result is ShortcutManager's, which is
        // false when the call is rate-limited.
        return shortcutManager.updateShortcuts(shortcuts.toList())
    }
}
