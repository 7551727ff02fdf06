/*
 * Empty key type for a coroutine context element, with no members of its own.
 */
package app.telemetry;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey implements CoroutineContext.Key {
}
