/*
 * Mirrors two SharedPreferences entries into Compose state. On each change, the cart entry's
 * string is parsed into an Integer for cartItemCount, and the animation entry is read as a Boolean
 * for animationEnabled. The constructor takes the cart-count state first and the animation state
 * second.
 */
package com.zalvirex.showroom.components;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.text.StringsKt;

public final class PreferenceStateListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MutableState animationEnabled;
    public final MutableState cartItemCount;

    public PreferenceStateListener(MutableState mutableState, MutableState mutableState2) {
        this.cartItemCount = mutableState;
        this.animationEnabled = mutableState2;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        Boolean bool;
        Integer numValueOf;
        // A null key, or any key other than the two handled, leaves both states untouched.
        if (key != null) {
            // -286587555 is the hash of "PREF_CART_ITEMS", 1118509956 that of "animation"
            int iHashCode = key.hashCode();
            if (iHashCode != -286587555) {
                if (iHashCode == 1118509956 && key.equals("animation")) {
                    // A missing animation entry reads as false.
                    bool = Boolean.valueOf(preferences.getBoolean(key, false));
                    this.animationEnabled.setValue(bool);
                    return;
                }
                return;
            }
            if (key.equals("PREF_CART_ITEMS")) {
                // The count is stored as a string, and a missing or unparsable value becomes 0:
                // "3" gives 3, but "abc" gives 0.
                String string = preferences.getString(key, "0");
                numValueOf = 0;
                if (string != null) {
                    Integer intOrNull = StringsKt.toIntOrNull(string);
                    if (intOrNull != null) {
                        numValueOf = Integer.valueOf(intOrNull.intValue());
                    }
                }
                this.cartItemCount.setValue(numValueOf);
            }
        }
    }
}
