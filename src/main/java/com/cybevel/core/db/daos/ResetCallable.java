/*
 * Trims the search history through the dao's shared trim statement, inside a transaction that
 * rolls back if the delete throws.
 */
package com.cybevel.core.db.daos;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ResetCallable implements Callable {
   public final CoreDaos dao;
   // Number of most recent search history entries to keep
   public final int code;

   public ResetCallable(CoreDaos dao) {
      this.dao = dao;
      this.code = 5;
   }

   @Override
   public final Object call() {
      SharedSQLiteStatement adapter = this.dao.trimSearchHistoryStatement;

      SupportSQLiteStatement stmt = adapter.acquire();
      // The count is always 5, since the constructor takes no count and callers cannot choose
      // another limit.
      stmt.bindLong(1, this.code);

      RoomDatabase db = this.dao.database;
      db.beginTransaction();

      try {
         stmt.executeUpdateDelete();
         db.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         db.endTransaction();
         // Released in finally so the shared statement can be acquired again even after a failure.
         adapter.release(stmt);
      }
   }
}
