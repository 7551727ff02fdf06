/*
 * Room Migration that takes one version code: the constructor maps the code to a start and an end
 * version, and migrate runs the matching schema change. Codes 0 to 2 hand a transaction object to
 * b.t, code 3 adds a disclaimer column to SALES, and code 4 rebuilds SALES and PRODUCTS with
 * userId in their primary keys.
 */
package com.cybevel.core.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.bumptech.glide.c
import com.zalvirex.showroom.extensions.pulsar
import org.chromium.support_lib_boundary.util.b

/**
 * Worked mapping: 3 gives 1 to 2, 4 gives 2 to 3, 0 gives 3 to 4, 1 gives 4 to 5 and 2 gives 5 to
 * 6, so SchemaMigration(4) declares the step from 2 to 3.
 */
class SchemaMigration(val version: Int): Migration(
    when (version) {
        1 -> 4
        2 -> 5
        3 -> 1
        4 -> 2
        else -> 3
    },
    when (version) {
        1 -> 5
        2 -> 6
        3 -> 2
        4 -> 3
        else -> 4
    }
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        when (version) {
            0 -> b.t(database, Migration3_4Transaction)
            1 -> b.t(database, Migration4_5Transaction)
            2 -> b.t(database, Migration5_6Transaction)
            3 -> database.execSQL("ALTER TABLE SALES ADD COLUMN disclaimer TEXT DEFAULT NULL")
            else -> { // 2 -> 3
                //Migration des tables sales et products : ajout de userId à la clé primaire
                val userId = c.Y()
                // Both userId columns are added before the rebuild, with c.Y() as their default,
                // so that the copies below can read a userId for every existing row. These two
                // statements run before the transaction begins.
                database.execSQL("ALTER TABLE SALES ADD COLUMN userId INTEGER DEFAULT $userId")
                database.execSQL("ALTER TABLE PRODUCTS ADD COLUMN userId INTEGER DEFAULT $userId")
                database.beginTransaction()
                try {
                    database.execSQL("ALTER TABLE PRODUCTS RENAME TO PRODUCTS_BACKUP")
                    database.execSQL("ALTER TABLE SALES RENAME TO SALES_BACKUP")
                    database.execSQL("CREATE TABLE PRODUCTS(id INTEGER NOT NULL, userId INTEGER NOT NULL, catId INTEGER NOT NULL, saleId INTEGER NOT NULL, saleName TEXT, name TEXT, \"action\" TEXT, price REAL NOT NULL, reduction INTEGER NOT NULL, originalprice REAL NOT NULL, medias TEXT, favoriteDate INTEGER NOT NULL, expiration INTEGER NOT NULL, isAddedToCart INTEGER NOT NULL, PRIMARY KEY (id, userId))")
                    database.execSQL("CREATE TABLE SALES(id INTEGER NOT NULL, userId INTEGER NOT NULL, name TEXT, \"action\" TEXT, home TEXT, brandId INTEGER NOT NULL, begin TEXT, \"end\" TEXT, disclaimer TEXT, favorite INTEGER NOT NULL, notification INTEGER NOT NULL, expiration INTEGER NOT NULL, favoriteDate INTEGER NOT NULL, PRIMARY KEY (id, userId))")
                    // The copy goes by column position, so the SELECT list must follow the order
                    // of the new table. The names catid and brandid still resolve because SQLite
                    // column names are case-insensitive.
                    database.execSQL("INSERT INTO PRODUCTS SELECT id, userId, catid, saleId, saleName, name, \"action\", price, reduction, originalprice, medias, favoriteDate, expiration, isAddedToCart FROM PRODUCTS_BACKUP")
                    database.execSQL("INSERT INTO SALES SELECT id, userId, name, \"action\", home, brandid, \"begin\", \"end\", disclaimer, favorite, notification, expiration, favoriteDate FROM SALES_BACKUP")
                    database.execSQL("DROP TABLE PRODUCTS_BACKUP")
                    database.execSQL("DROP TABLE SALES_BACKUP")

                    database.execSQL("CREATE INDEX index_sales_id ON SALES(id)")
                    database.execSQL("CREATE INDEX index_products_id ON PRODUCTS(id)")
                    database.execSQL("CREATE INDEX index_sales_userid ON SALES(userId)")
                    database.execSQL("CREATE INDEX index_products_userid ON PRODUCTS(userId)")
                    database.setTransactionSuccessful()
                }
                catch (e: Exception){
                    // On any exception the error is printed and passed to pulsar.crash.
                    // setTransactionSuccessful is then never reached, so endTransaction rolls back
                    // the renames, creates and copies.
                    e.printStackTrace()
                    pulsar.crash(e)
                }
                finally {
                    database.endTransaction()
                }

            }
        }
    }
}
