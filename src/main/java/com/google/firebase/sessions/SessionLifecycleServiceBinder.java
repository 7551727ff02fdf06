package com.google.firebase.sessions;

/**
 * Its sole member is a Companion constant bound to a shared instance.
 */
public interface SessionLifecycleServiceBinder {
    SessionLifecycleServiceBinder$Companion Companion = SessionLifecycleServiceBinder$Companion.$$INSTANCE;
}
