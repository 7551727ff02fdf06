/*
 * Listener callback keeping only the mode from its constructor arguments; whatever the mode,
 * invoke only rejects a null or non-c listener.
 */
package com.google.android.exoplayer2.analytics;

public final class m implements com.google.android.exoplayer2.util.l {
   public final int a;

   public m(b eventTime, com.google.android.exoplayer2.source.n load, com.google.android.exoplayer2.source.s media, int mode) {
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
