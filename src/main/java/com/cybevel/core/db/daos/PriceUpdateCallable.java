/*
 * Writes a new price through the dao's shared price statement inside a transaction, binding the
 * price first and the label second, with a null label bound as SQL NULL.
 */
package com.cybevel.core.db.daos;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PriceUpdateCallable implements Callable {
   public final CoreDaos dao;
   public final double price;
   public final String label;

   public PriceUpdateCallable(CoreDaos dao, double price, String label) {
      this.dao = dao;
      this.price = price;
      this.label = label;
   }

   @Override
   public final Object call() {
      SharedSQLiteStatement adapter = this.dao.updatePriceStatement;

      SupportSQLiteStatement stmt = adapter.acquire();
      stmt.bindDouble(1, this.price);
      if (this.label == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, this.label);
      }

      RoomDatabase db = this.dao.database;
      // endTransaction in finally rolls back when the update throws, and the statement is released
      // so later callers can acquire it.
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
