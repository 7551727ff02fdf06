/*
 * Listener callback that, for any mode except 0, adds a count and a duration to per-key running
 * totals on the y listener; mode 0 only checks the listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Q0;

import java.util.HashMap;

public final class i implements com.google.android.exoplayer2.util.l {
   public final int a;
   public final b b;
   public final int c;
   public final long d;

   public i(b eventTime, int count, long durationMs, long otherMs, int mode) {
      this.a = mode;
      this.b = eventTime;
      this.c = count;
      this.d = durationMs;
   }

   @Override
   public final void invoke(Object event) {
      switch(this.a) {
      default: {
         y stats = (y)((c)event);
         stats.getClass();
         b eventTime = this.b;
         com.google.android.exoplayer2.source.x period = eventTime.d;
         // No period means no key, so nothing is recorded. Missing entries count as 0: a stored
         // total of 100 plus d of 50 gives 150, and an absent count plus c of 3 gives 3.
         if (period != null) {
            Q0 timeline = eventTime.b;
            String key = stats.b_3.c(timeline, period);
            HashMap totals = stats.h;
            Long total = (Long)totals.get(key);
            HashMap counts = stats.g;
            Long count = (Long)counts.get(key);
            totals.put(key, (total == null ? 0L : total) + this.d);
            counts.put(key, (count == null ? 0L : count) + (long)this.c);
         }
         break;
      }
      case 0:
         ((c)event).getClass();
      }

   }
}
