package com.zalvirex.showroom.adapters;

/**
 * Empty interface that declares no members, so implementing it adds only a type.
 */
public interface AdapterItemMarker {
}
