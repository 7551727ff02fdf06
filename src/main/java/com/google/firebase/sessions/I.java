package com.google.firebase.sessions;

/**
 * Empty interface with no members, implemented by the singleton J.
 */
public interface I {
}
