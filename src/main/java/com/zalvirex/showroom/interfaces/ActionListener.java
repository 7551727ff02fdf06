/*
 * Callback with a single no-argument method, run when an action happens.
 */
package com.zalvirex.showroom.interfaces;

public interface ActionListener {
    void onAction();
}
