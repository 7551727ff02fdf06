/*
 * Records a mode on the y listener: the mode always goes to k_3, and mode 1 also sets u.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.B0;

public final class g implements com.google.android.exoplayer2.util.l {
   public final int a;

   public g(int mode, B0 previous, B0 current, b eventTime) {
      this.a = mode;
   }

   @Override
   public final void invoke(Object event) {
      c listener = (c)event;
      listener.getClass();
      y stats = (y)listener;
      // The getClass() call above throws on a null listener before the cast to y.
      int mode = this.a;
      if (mode == 1) {
         stats.u = true;
      }

      stats.k_3 = mode;
   }
}
