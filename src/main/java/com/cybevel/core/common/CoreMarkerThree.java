package com.cybevel.core.common;

/**
 * Listener of the client repository (the session).
 */
public interface CoreMarkerThree {
  /** Told when a user signs in or the signed-in user changes. */
  void onUserConnected(com.cybevel.core.exposed.models.Connect user);

  /** Told when the session ends. */
  void logout();
}
