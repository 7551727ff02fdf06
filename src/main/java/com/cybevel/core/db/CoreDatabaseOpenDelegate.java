/*
 * Supplies the schema steps that the Room open helper calls for three tables: PRODUCTS, SALES and
 * SEARCH_HISTORY. createAllTables builds the tables and their indices and writes an identity hash
 * into room_master_table. onValidateSchema rebuilds the expected TableInfo for each table and
 * compares it with what is actually on disk, stopping at the first mismatch. The lifecycle hooks
 * pass each event on to any callbacks registered on the owning CoreDatabase_Impl, which they reach
 * through its static accessors. onOpen must attach the database and start invalidation tracking
 * before those callbacks run.
 */
package com.cybevel.core.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class CoreDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
  /**
   * The owning database, used to reach its callback list and to hand it the opened SQLite
   * database.
   */
  public final CoreDatabase_Impl database;


  public CoreDatabaseOpenDelegate(final CoreDatabase_Impl database) {
    // Passes 6 as the schema version. Any change to the tables below must stay in step with this
    // number, with the expected TableInfo in onValidateSchema and with the identity hash.
    super(6);
    this.database = database;
  }

  @Override
  public final void createAllTables(SupportSQLiteDatabase _db) {
    // The composite key (id, userId) lets the same product id be stored once for each user.
    // saleName, name, action and medias are the only nullable columns, matching the notNull flags
    // in onValidateSchema.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `PRODUCTS` (`id` TEXT NOT NULL, `userId` INTEGER NOT NULL, `catId` INTEGER NOT NULL, `saleId` INTEGER NOT NULL, `saleName` TEXT, `name` TEXT, `action` TEXT, `price` REAL NOT NULL, `reduction` INTEGER NOT NULL, `originalprice` REAL NOT NULL, `medias` TEXT, `favoriteDate` INTEGER NOT NULL, `expiration` INTEGER NOT NULL, PRIMARY KEY(`id`, `userId`))");
    // These two single-column indices must carry exactly these names, because onValidateSchema
    // expects them by name.
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_id` ON `PRODUCTS` (`id`)");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_products_userid` ON `PRODUCTS` (`userId`)");
    // SALES uses the same per-user composite key, (id, userId), as PRODUCTS.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `SALES` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `name` TEXT, `action` TEXT, `home` TEXT, `brandId` INTEGER NOT NULL, `begin` TEXT, `end` TEXT, `disclaimer` TEXT, `favorite` INTEGER NOT NULL, `notification` INTEGER NOT NULL, `expiration` INTEGER NOT NULL, `favoriteDate` INTEGER NOT NULL, PRIMARY KEY(`id`, `userId`))");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sales_id` ON `SALES` (`id`)");
    _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sales_userid` ON `SALES` (`userId`)");
    // The id column autoincrements, so a new history row with an id of 0 receives the next rowid.
    // This table has no per-user column.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `SEARCH_HISTORY` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
    // Room stores the schema identity here. The fixed row id 42 plus INSERT OR REPLACE keep the
    // table to a single row, and this hash must equal the first hash given to RoomOpenHelper in
    // createOpenHelper.
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ad489561314b5a9fedaa0a00728b4ed')");
  }

  @Override
  public final void dropAllTables(SupportSQLiteDatabase _db) {
    // Drops all three data tables, then notifies callbacks of the destructive migration. Callbacks
    // run only when the list is non-null.
    _db.execSQL("DROP TABLE IF EXISTS `PRODUCTS`");
    _db.execSQL("DROP TABLE IF EXISTS `SALES`");
    _db.execSQL("DROP TABLE IF EXISTS `SEARCH_HISTORY`");
    if (CoreDatabase_Impl.getCallbacks(this.database) != null) {
      // The size is read once before the loop, so the callback list must not change while it is
      // being walked.
      for (int _i = 0, _size = CoreDatabase_Impl.getCallbacks(this.database).size(); _i < _size; _i++) {
        CoreDatabase_Impl.getCallbacks(this.database).get(_i).onDestructiveMigration(_db);
      }
    }
  }

  @Override
  public final void onCreate(SupportSQLiteDatabase _db) {
    // The open helper runs this after createAllTables on a newly created database, so callbacks
    // see tables that already exist.
    if (CoreDatabase_Impl.getCallbacks(this.database) != null) {
      for (int _i = 0, _size = CoreDatabase_Impl.getCallbacks(this.database).size(); _i < _size; _i++) {
        CoreDatabase_Impl.getCallbacks(this.database).get(_i).onCreate(_db);
      }
    }
  }

  @Override
  public final void onOpen(SupportSQLiteDatabase _db) {
    // The database is stored and the tracker is set up before callbacks run, so a callback that
    // queries through the database finds it ready.
    CoreDatabase_Impl.setDatabase(this.database, _db);
    CoreDatabase_Impl.initInvalidationTracker(this.database, _db);
    if (CoreDatabase_Impl.getCallbacks(this.database) != null) {
      for (int _i = 0, _size = CoreDatabase_Impl.getCallbacks(this.database).size(); _i < _size; _i++) {
        CoreDatabase_Impl.getCallbacks(this.database).get(_i).onOpen(_db);
      }
    }
  }

  @Override
  public final void onPreMigrate(SupportSQLiteDatabase _db) {
    // Runs before any migration step and removes FTS sync triggers that the migration could
    // otherwise break.
    DBUtil.dropFtsSyncTriggers(_db);
  }

  /**
   * Nothing needs to happen after a migration.
   */
  @Override
  public final void onPostMigrate(SupportSQLiteDatabase _db) {
  }

  @Override
  public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    // The Column arguments are: name, SQL type, notNull, position in the primary key, default
    // value, and origin. For example, id is 1 and userId is 2 for the (id, userId) key, and 0
    // means the column is not in the key.
    final HashMap<String, TableInfo.Column> _columnsPRODUCTS = new HashMap<String, TableInfo.Column>(13);
    _columnsPRODUCTS.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPRODUCTS.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPRODUCTS.put("catId", new TableInfo.Column("catId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPRODUCTS.put("saleId", new TableInfo.Column("saleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPRODUCTS.put("saleName", new TableInfo.Column("saleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPRODUCTS.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPRODUCTS.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPRODUCTS.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPRODUCTS.put("reduction", new TableInfo.Column("reduction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPRODUCTS.put("originalprice", new TableInfo.Column("originalprice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPRODUCTS.put("medias", new TableInfo.Column("medias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPRODUCTS.put("favoriteDate", new TableInfo.Column("favoriteDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPRODUCTS.put("expiration", new TableInfo.Column("expiration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysPRODUCTS = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesPRODUCTS = new HashSet<TableInfo.Index>(2);
    // The index entries must match the on-disk index names, columns and ASC order, because
    // TableInfo.equals also compares indices and foreign keys.
    _indicesPRODUCTS.add(new TableInfo.Index("index_products_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
    _indicesPRODUCTS.add(new TableInfo.Index("index_products_userid", false, Arrays.asList("userId"), Arrays.asList("ASC")));
    final TableInfo _infoPRODUCTS = new TableInfo("PRODUCTS", _columnsPRODUCTS, _foreignKeysPRODUCTS, _indicesPRODUCTS);
    // This reads the live schema of PRODUCTS from the opened database so it can be compared field
    // by field with the expected one.
    final TableInfo _existingPRODUCTS = TableInfo.read(_db, "PRODUCTS");
    if (! _infoPRODUCTS.equals(_existingPRODUCTS)) {
      // An invalid result makes the open helper reject the database. The message names the table
      // and entity class and prints the expected and found schemas so the difference can be seen.
      return new RoomOpenHelper.ValidationResult(false, "PRODUCTS(com.cybevel.core.db.models.ProductDB).\n"
              + " Expected:\n" + _infoPRODUCTS + "\n"
              + " Found:\n" + _existingPRODUCTS);
    }
    // The same check for SALES, where id is INTEGER rather than TEXT.
    final HashMap<String, TableInfo.Column> _columnsSALES = new HashMap<String, TableInfo.Column>(13);
    _columnsSALES.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSALES.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSALES.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSALES.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSALES.put("home", new TableInfo.Column("home", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSALES.put("brandId", new TableInfo.Column("brandId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSALES.put("begin", new TableInfo.Column("begin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSALES.put("end", new TableInfo.Column("end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSALES.put("disclaimer", new TableInfo.Column("disclaimer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSALES.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSALES.put("notification", new TableInfo.Column("notification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSALES.put("expiration", new TableInfo.Column("expiration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSALES.put("favoriteDate", new TableInfo.Column("favoriteDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSALES = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesSALES = new HashSet<TableInfo.Index>(2);
    _indicesSALES.add(new TableInfo.Index("index_sales_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
    _indicesSALES.add(new TableInfo.Index("index_sales_userid", false, Arrays.asList("userId"), Arrays.asList("ASC")));
    final TableInfo _infoSALES = new TableInfo("SALES", _columnsSALES, _foreignKeysSALES, _indicesSALES);
    final TableInfo _existingSALES = TableInfo.read(_db, "SALES");
    if (! _infoSALES.equals(_existingSALES)) {
      return new RoomOpenHelper.ValidationResult(false, "SALES(com.cybevel.core.db.models.SaleDB).\n"
              + " Expected:\n" + _infoSALES + "\n"
              + " Found:\n" + _existingSALES);
    }
    // SEARCH_HISTORY has no indices, so the expected index set is empty and any extra index on
    // disk fails the check.
    final HashMap<String, TableInfo.Column> _columnsSEARCHHISTORY = new HashMap<String, TableInfo.Column>(3);
    _columnsSEARCHHISTORY.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSEARCHHISTORY.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSEARCHHISTORY.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysSEARCHHISTORY = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesSEARCHHISTORY = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoSEARCHHISTORY = new TableInfo("SEARCH_HISTORY", _columnsSEARCHHISTORY, _foreignKeysSEARCHHISTORY, _indicesSEARCHHISTORY);
    final TableInfo _existingSEARCHHISTORY = TableInfo.read(_db, "SEARCH_HISTORY");
    if (! _infoSEARCHHISTORY.equals(_existingSEARCHHISTORY)) {
      return new RoomOpenHelper.ValidationResult(false, "SEARCH_HISTORY(com.cybevel.core.db.models.SearchHistoryDB).\n"
              + " Expected:\n" + _infoSEARCHHISTORY + "\n"
              + " Found:\n" + _existingSEARCHHISTORY);
    }
    // This is reached only when all three tables match what was expected.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
