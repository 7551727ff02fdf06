/*
 * Implements several callback interfaces in one class whose constant mode picks the branch each
 * method takes. apply turns a message, a crash report or a messaging event into bytes. b reads a
 * JSON object into a built model, or hands the reader to a shared decoder. The two then methods
 * return completed tasks or fixed codes, and invoke only checks its listener.
 */
package com.google.android.exoplayer2.analytics;

import android.util.Base64;
import android.util.JsonReader;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.model.G0;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class e implements com.google.android.exoplayer2.util.l,
      com.google.firebase.crashlytics.internal.model.serialization.a, com.google.android.datatransport.d,
      Continuation, SuccessContinuation {
   /**
    * Fixed at construction; any value without its own case falls into a method's default branch.
    */
   public final int a_3;

   public e(int type) {
      this.a_3 = type;
   }

   @Override
   public Object apply(Object input) {
      switch(this.a_3) {
      default: {
         // Modes other than 3 and 6 land here: the message is sized with h(null) and written into
         // an array of exactly that size. The writer's f must then equal that size, so a short
         // write throws instead of returning trailing zeros.
         com.google.protobuf.p message = (com.google.firebase.perf.v1.s)input;
         if (message == null) {
            throw new NullPointerException();
         } else {
            try {
               int size = message.h(null);
               byte[] bytes = new byte[size];
               com.google.protobuf.g output = new com.google.protobuf.g(bytes, size);
               message.v(output);
               if (size - output.f != 0) {
                  throw new IllegalStateException("Did not write as much data as expected.");
               }
               return bytes;
            } catch (IOException ex) {
               throw new RuntimeException("Serializing " + com.google.firebase.perf.v1.s.class.getName() + " to a byte array threw an IOException (should never happen).", ex);
            }
         }
      }
      case 3: {
         G0 report = (G0)input;
         // Encodes the report to a string with m and returns its UTF-8 bytes.
         return com.google.firebase.crashlytics.internal.model.serialization.b.a.m(report).getBytes(Charset.forName("UTF-8"));
      }
      case 6: {
         com.google.firebase.messaging.reporting.b event = (com.google.firebase.messaging.reporting.b)input;
         if (event == null) {
            throw new NullPointerException();
         } else {
            // The returned bytes are whatever reached the in-memory stream before any IOException.
            coil.request.r encoder = com.google.firebase.messaging.q.a_3;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            try {
               encoder.r(event, stream);
            } catch (IOException ex) {
               // Writing to an in-memory stream; failures are ignored.
            }

            return stream.toByteArray();
         }
      }
      }
   }

   @Override
   public Object b(JsonReader reader) throws IOException {
      switch(this.a_3) {
      case 0: {
         // Mode 0 reads one object; keys may come in any order and unknown keys are skipped.
         com.google.firebase.messaging.t builder = new com.google.firebase.messaging.t(7);
         reader.beginObject();

         while(reader.hasNext()) {
            String key = reader.nextName();
            switch(key) {
            case "name": {
               String name = reader.nextString();
               if (name == null) {
                  throw new NullPointerException("Null name");
               }

               builder.b = name;
               break;
            }
            case "size":
               builder.d = reader.nextLong();
               break;
            case "uuid": {
               // Flag 2 is Base64.NO_WRAP; the decoded bytes become a string in the charset held
               // by G0.a.
               byte[] bytes = Base64.decode(reader.nextString(), 2);
               builder.e_3 = new String(bytes, G0.a);
               break;
            }
            case "baseAddress":
               builder.c_3 = reader.nextLong();
               break;
            default:
               reader.skipValue();
            }
         }

         reader.endObject();
         return builder.b();
      }
      case 1:
      default:
         // Every mode but 0 hands the reader to the shared decoder.
         return com.google.firebase.crashlytics.internal.model.serialization.b.a(reader);
      }
   }

   @Override
   public void invoke(Object event) {
      // Both branches only fail fast when the listener is null or not a c.
      c listener = (c)event;
      switch(this.a_3) {
      default:
         listener.getClass();
         break;
      case 0:
         listener.getClass();
      }

   }

   @Override
   public Task then(Object result) {
      switch(this.a_3) {
      default: {
         com.google.firebase.remoteconfig.internal.h fetched = (com.google.firebase.remoteconfig.internal.h)result;
         // Both modes return an already completed task with a null result; the casts still reject
         // a wrong input type.
         return Tasks.forResult((Object)null);
      }
      case 8: {
         com.google.firebase.remoteconfig.internal.f container = (com.google.firebase.remoteconfig.internal.f)result;
         return Tasks.forResult((Object)null);
      }
      }
   }

   public e(b eventTime, String name, int type) {
      this.a_3 = type;
   }

   @Override
   public Object then(Task task) {
      int code;
      // Only the mode decides the code: 4 yields 403, any other yields -1, returned boxed.
      switch(this.a_3) {
      case 4: {
         Object ignored = com.google.firebase.messaging.j.c;
         code = 403;
         break;
      }
      default: {
         Object ignored = com.google.firebase.messaging.j.c;
         code = -1;
      }
      }

      return code;
   }
}
