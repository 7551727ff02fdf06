package com.google.firebase.sessions;

/**
 * Stateless implementation of I, shared through the single instance a.
 */
public final class J implements I {
    public static final J a = new J();
}
