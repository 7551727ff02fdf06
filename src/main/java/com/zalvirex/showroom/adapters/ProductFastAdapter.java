package com.zalvirex.showroom.adapters;

import com.cybevel.omega.exposed.GroupieFastAdapter;

/**
 * GroupieFastAdapter subtype with no members or behaviour of its own.
 */
public final class ProductFastAdapter extends GroupieFastAdapter {
}
