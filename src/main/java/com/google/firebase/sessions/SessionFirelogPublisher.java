package com.google.firebase.sessions;

/**
 * Declares no methods, only a Companion constant referring to one shared instance.
 */
public interface SessionFirelogPublisher {
    SessionFirelogPublisher$Companion Companion = SessionFirelogPublisher$Companion.$$INSTANCE;
}
