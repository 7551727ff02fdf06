package com.zalvirex.showroom.adapters;

/**
 * GroupieAdapter subtype carrying a mutable expanded flag that starts false.
 */
public final class ExpandableItem extends com.xwray.groupie.GroupieAdapter {
    public boolean expanded;
}
