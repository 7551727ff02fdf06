package app.telemetry

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Starts a metadata collection coroutine and stores the resulting
 * [Deferred] in the provided reference.
 */
internal fun launchMetadata(
    scope: CoroutineScope,
    source: SseRequestManager,
    job: Ref.ObjectRef<Deferred<*>?>
) {
    val j = scope.async {
        source.collectMetadata()
    }
    // The caller keeps this reference, so it can await or cancel the collection afterwards.
    job.element = j
}
