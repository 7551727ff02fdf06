/*
 * Static helpers that turn iterators and spliterator suppliers into streams, settle a
 * CompletableFuture with a value, an error or a Retrofit HTTP error, and unwrap an Optional to a
 * nullable value. Each one forwards to a single JDK call on raw types.
 */
package app.telemetry;

import java.util.Iterator;
import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import retrofit2.HttpException;

public abstract class AsyncUtils {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Spliterator toSpliterator(Iterator iterator) {
        // Flag 16 is Spliterator.ORDERED, and the size is reported as unknown.
        return Spliterators.spliteratorUnknownSize(iterator, 16);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Stream toStream(java.util.function.Supplier source) {
        // The supplied spliterator is fetched lazily with the same ORDERED flag, and false makes
        // the stream sequential.
        return StreamSupport.stream(source, 16, false);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void complete(CompletableFuture future, Object value) {
        future.complete(value);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void completeExceptionally(CompletableFuture future, Throwable error) {
        future.completeExceptionally(error);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void completeWithHttpError(CompletableFuture future, HttpException error) {
        future.completeExceptionally(error);
    }

    /**
     * An empty Optional yields null.
     */
    public static Object orNull(Optional optional) {
        return optional.orElse(null);
    }
}
