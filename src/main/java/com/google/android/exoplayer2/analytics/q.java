/*
 * Listener callback holding a mode; modes 0 through 5 each have a case, and those and any other
 * value alike only reject a null or non-c listener on invoke.
 */
package com.google.android.exoplayer2.analytics;

public final class q implements com.google.android.exoplayer2.util.l {
   public final int a;

   public q(b eventTime, int mode) {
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
         break;
      case 3:
         listener.getClass();
         break;
      case 4:
         listener.getClass();
         break;
      case 5:
         listener.getClass();
      }

   }
}
