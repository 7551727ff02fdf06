/*
 * Callback reporting a position and whether it is now selected.
 */
package com.zalvirex.showroom.interfaces;

public interface SelectionListener {
    void onSelectionChanged(int position, boolean isSelected);
}
