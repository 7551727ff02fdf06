/*
 * Listener callback whose constructor's argument order fixes the mode, 0 or 1; either way invoke
 * only rejects a null or non-c listener.
 */
package com.google.android.exoplayer2.analytics;

public final class f implements com.google.android.exoplayer2.util.l {
   public final int a;

   public f(b eventTime, int count, long value) {
      this.a = 0;
   }

   @Override
   public final void invoke(Object event) {
      c listener = (c)event;
      switch(this.a) {
      default:
         listener.getClass();
         break;
      case 0:
         listener.getClass();
      }

   }

   public f(b eventTime, long value, int count) {
      this.a = 1;
   }
}
