package com.google.firebase.sessions;

/**
 * Empty interface that declares no methods or constants.
 */
public interface k {
}
