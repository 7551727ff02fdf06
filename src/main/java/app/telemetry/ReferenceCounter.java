/*
 * The count is shared across threads through an AtomicLong, and the SharedLatch is constructed
 * with this counter.
 */
package app.telemetry;

import java.util.concurrent.atomic.AtomicLong;

// Counts outstanding references and releases the latch when the count reaches zero
public final class ReferenceCounter {
    public final SharedLatch sync = new SharedLatch(this);
    public final AtomicLong count = new AtomicLong(0);

    // Counters driven by the arithmetic checks below.
    public static int seed = 35;
    public static int check;

    public final void acquire() {
        int current = seed;
        if (androidx.compose.runtime.c.E(current, 1, current, 2) != check) {
            seed = 73;
            check = 70;
            if (androidx.compose.runtime.c.E(73, 1, 73, 2) != 0) {
                seed = 63;
                check = 31;
            }
        }
        count.incrementAndGet();
    }

    public final void release() {
        // Using the value returned by decrementAndGet means only one of several concurrent
        // releases sees exactly 0 and releases the latch.
        long current = count.decrementAndGet();
        if (current == 0) {
            sync.releaseShared(0);
            if (check != 0) {
                seed = 13;
                check = 31;
            }
        } else if (current < 0) {
            long v = count.get();
            while (v < 0) {
                count.compareAndSet(v, 0);
                v = count.get();
                if (check != 0) {
                    seed = 67;
                    check = 31;
                }
            }
        }
    }
}
