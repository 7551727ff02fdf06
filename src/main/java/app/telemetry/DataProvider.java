package app.telemetry;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface DataProvider {

    List getItems();

    /**
     * Kotlin suspend signature: it may return the suspension marker and deliver the result through
     * continuation.
     */
    Object fetch(Datum datum, Continuation continuation);
}
