package com.google.firebase.sessions;

/**
 * Holds two strings exactly as passed, with one Companion instance created when the class is
 * loaded.
 */
public final class InstallationId {
    public static final InstallationId$Companion Companion = new InstallationId$Companion(null);
    public final String a;
    public final String b;

    public InstallationId(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
