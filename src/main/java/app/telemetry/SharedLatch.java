package app.telemetry;

import java.util.concurrent.locks.AbstractQueuedSynchronizer;

// Lets waiters through while the counter holds no outstanding reference.
public final class SharedLatch extends AbstractQueuedSynchronizer {
    private final ReferenceCounter counter;

    public SharedLatch(ReferenceCounter counter) {
        this.counter = counter;
    }

    @Override
    protected int tryAcquireShared(int arg) {
        return counter.count.get() == 0 ? 1 : -1;
    }

    @Override
    protected boolean tryReleaseShared(int arg) {
        return true;
    }
}
