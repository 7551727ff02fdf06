/*
 * Wires the CoreDatabase into Room. createOpenHelper builds an open helper around
 * CoreDatabaseOpenDelegate and two schema hashes. The invalidation tracker watches the three data
 * tables, clearAllTables empties them, and dao lazily builds one shared CoreDaos. The static
 * accessors give the delegate access to protected state during open and migration.
 */
package com.cybevel.core.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cybevel.core.db.daos.CoreDaos;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CoreDatabase_Impl extends CoreDatabase {
  /**
   * Declared volatile so the unsynchronized first read in dao() sees a fully constructed CoreDaos
   * that another thread published.
   */
  public volatile CoreDaos _dao;

  // Give the open delegate access to the protected callback list.
  public static List<? extends RoomDatabase.Callback> getCallbacks(CoreDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  // Give the open delegate access to the protected database field.
  public static void setDatabase(CoreDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  /**
   * Called from the delegate's onOpen once the database has been attached.
   */
  public static void initInvalidationTracker(CoreDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash must match the one createAllTables writes into room_master_table. The second
    // is an alternate hash that the helper also accepts when it checks an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new CoreDatabaseOpenDelegate(this), "4ad489561314b5a9fedaa0a00728b4ed", "5fa3d5d91268bf4b78d64bf8366c7f26");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these three tables are tracked. There are no shadow or view tables to map, so queries
    // that observe them are notified only by writes to these names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PRODUCTS","SALES","SEARCH_HISTORY");
  }

  @Override
  public final void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM below can take a long
    // time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PRODUCTS`");
      _db.execSQL("DELETE FROM `SALES`");
      _db.execSQL("DELETE FROM `SEARCH_HISTORY`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if a delete fails. The WAL checkpoint writes pending pages back first, and
      // VACUUM then shrinks the file, but only outside any enclosing transaction, because SQLite
      // refuses to VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CoreDaos is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(CoreDaos.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // An empty array, so no automatic migrations are offered, and schema changes depend on
    // migrations supplied elsewhere.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public final CoreDaos dao() {
    // Double-checked locking: the common path returns without a lock, and the second null check
    // inside synchronized stops two threads from each creating a CoreDaos.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        if(_dao == null) {
          _dao = new CoreDaos(this);
        }
        return _dao;
      }
    }
  }
}
