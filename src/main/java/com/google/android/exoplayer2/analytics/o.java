/*
 * Listener callback for an error event that keeps only the mode; modes 0 to 2 and the default each
 * just reject a null or non-c listener.
 */
package com.google.android.exoplayer2.analytics;

public final class o implements com.google.android.exoplayer2.util.l {
   public final int a;

   public o(b eventTime, Exception error, int mode) {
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
         break;
      case 2:
         listener.getClass();
      }

   }
}
