package com.google.firebase.sessions;

/**
 * Interface whose only member is a Companion constant holding a shared instance.
 */
public interface SessionDatastore {
    SessionDatastore$Companion Companion = SessionDatastore$Companion.$$INSTANCE;
}
