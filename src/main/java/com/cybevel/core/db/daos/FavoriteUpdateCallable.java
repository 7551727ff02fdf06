/*
 * Sets a flag on one item through one of two shared statements held by the dao, chosen by kind: 0
 * uses the favorite statement and any other value uses the notification statement. Each run
 * acquires the statement, binds the flag, the item id and the timestamp, and executes it inside a
 * transaction.
 */
package com.cybevel.core.db.daos;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class FavoriteUpdateCallable implements Callable {
   public final int kind;
   public final CoreDaos dao;
   /**
    * Bound as 1 or 0 for either kind, so it also carries the notification value when kind is not
    * 0.
    */
   public final boolean favorite;
   public final long itemId;
   public final long timestamp;

   public FavoriteUpdateCallable(CoreDaos dao, boolean favorite, long itemId, long timestamp, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.favorite = favorite;
      this.itemId = itemId;
      this.timestamp = timestamp;
   }

   public final Unit runUpdate() {
      switch (this.kind) {
         case 0:
         {
            SharedSQLiteStatement adapter = this.dao.updateFavoriteStatement;

            SupportSQLiteStatement stmt = adapter.acquire();
            stmt.bindLong(1, this.favorite ? 1 : 0);
            stmt.bindLong(2, this.itemId);
            stmt.bindLong(3, this.timestamp);

            RoomDatabase db = this.dao.database;
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
            // endTransaction rolls the change back; releasing in finally lets the shared statement
            // be reused either way.
            db.beginTransaction();

            try {
               stmt.executeUpdateDelete();
               db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               db.endTransaction();
               adapter.release(stmt);
            }
         }
         default:
         {
            SharedSQLiteStatement adapter = this.dao.updateNotificationStatement;

            SupportSQLiteStatement stmt = adapter.acquire();
            stmt.bindLong(1, this.favorite ? 1 : 0);
            stmt.bindLong(2, this.itemId);
            stmt.bindLong(3, this.timestamp);

            RoomDatabase db = this.dao.database;
            db.beginTransaction();

            try {
               stmt.executeUpdateDelete();
               db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               db.endTransaction();
               adapter.release(stmt);
            }
         }
      }
   }

   @Override
   public final Object call() {
      // Both branches call runUpdate, which does its own switch on kind.
      switch (this.kind) {
         case 0:
            return runUpdate();
         default:
            return runUpdate();
      }
   }
}
