/*
 * Listener callback whose first constructor fixes mode 2 and whose second takes the mode as given;
 * every branch of invoke only rejects a null or non-c listener.
 */
package com.google.android.exoplayer2.analytics;

public final class k implements com.google.android.exoplayer2.util.l {
   public final int a;

   public k(int value, b eventTime, boolean flag) {
      this.a = 2;
   }

   public k(b eventTime, boolean flag, int value, int mode) {
      this.a = mode;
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
         break;
      case 1:
         listener.getClass();
      }

   }
}
