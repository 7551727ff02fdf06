/*
 * Listener callback holding decoder counters; in mode 0 it adds two of them into running sums on
 * the y listener, and other modes only check the listener.
 */
package com.google.android.exoplayer2.analytics;

public final class l implements com.google.android.exoplayer2.util.l {
   public final int a;
   public final com.google.android.exoplayer2.decoder.g b;

   public l(int mode, b eventTime, com.google.android.exoplayer2.decoder.g counters) {
      this.a = mode;
      this.b = counters;
   }

   @Override
   public final void invoke(Object event) {
      c listener = (c)event;
      switch(this.a) {
      default:
         listener.getClass();
         break;
      case 0: {
         y stats = (y)listener;
         com.google.android.exoplayer2.decoder.g counters = this.b;
         // The sums grow with each call, so invoking twice with the same counters counts them
         // twice.
         stats.x_3 += counters.g;
         stats.y += counters.e_3;
         break;
      }
      case 1:
         listener.getClass();
         break;
      case 2:
         listener.getClass();
      }

   }
}
