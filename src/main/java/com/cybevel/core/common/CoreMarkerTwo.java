/*
 * An empty interface that declares no methods, so implementing it requires nothing.
 */
package com.cybevel.core.common;

public interface CoreMarkerTwo {
}
