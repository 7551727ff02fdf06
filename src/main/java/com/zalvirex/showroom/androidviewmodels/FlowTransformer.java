/*
 * A Flow built from a source object and a kind code, whose collect dispatches on that kind. For
 * kinds 0 and 1, source must be a Flow, or the cast throws ClassCastException.
 */
package com.zalvirex.showroom.androidviewmodels;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowTransformer implements Flow {
    public final int kind;
    public final Object source;

    public FlowTransformer(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        int i = this.kind;
        Object obj = this.source;
        // Kinds 0 and 1 collect an upstream flow through a wrapping collector; any other kind emits the value itself
        switch (i) {
            case 0:
                Object result = ((Flow) obj).collect(new MappingCollector(collector), continuation);
                // A COROUTINE_SUSPENDED marker is returned as it is so the caller's coroutine can
                // suspend; any finished result is replaced by Unit.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
            case 1:
                Object result2 = ((Flow) obj).collect(new ForwardingCollector(collector), continuation);
                return result2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result2 : Unit.INSTANCE;
            default:
                // Every kind other than 0 and 1, negative ones included, emits source once, so
                // collectors receive exactly one element.
                Object emit = collector.emit(obj, continuation);
                return emit == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
        }
    }
}
