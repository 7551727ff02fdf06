package com.google.firebase.sessions;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class r {
    public static final Preferences.Key a;

    static {
        Preferences.Key stringKey;
        stringKey = PreferencesKeys.stringKey("session_id");
        a = stringKey;
    }
}
