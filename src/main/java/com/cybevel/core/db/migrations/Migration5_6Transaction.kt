/*
 * Rebuilds PRODUCTS without isAddedToCart by copying every other column into a new table, because
 * the column cannot be removed in place here. The 13 columns that remain match the fields of
 * ProductDB.
 */
package com.cybevel.core.db.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

//Recréation de la table produits sans la colonne isAddedToCart
object Migration5_6Transaction : (SupportSQLiteDatabase) -> Unit {

    override fun invoke(db: SupportSQLiteDatabase) {
        with(db) {
            execSQL("ALTER TABLE PRODUCTS RENAME TO PRODUCTS_BACKUP")
            execSQL("CREATE TABLE IF NOT EXISTS `PRODUCTS` (id TEXT NOT NULL, userId INTEGER NOT NULL, catId INTEGER NOT NULL, saleId INTEGER NOT NULL, saleName TEXT, name TEXT, `action` TEXT, price REAL NOT NULL, reduction INTEGER NOT NULL, originalprice REAL NOT NULL, medias TEXT, favoriteDate INTEGER NOT NULL, expiration INTEGER NOT NULL, PRIMARY KEY(id, userId))")
            execSQL("INSERT INTO PRODUCTS SELECT id, userId, catId, saleId, saleName, name, `action`, price, reduction, originalprice, medias, favoriteDate, expiration FROM PRODUCTS_BACKUP")
            // The backup is dropped before the indexes are created because indexes follow a
            // renamed table, so the index_products_id name stays taken until the drop.
            execSQL("DROP TABLE PRODUCTS_BACKUP")
            execSQL("CREATE INDEX index_products_id ON PRODUCTS(id)")
            execSQL("CREATE INDEX index_products_userid ON PRODUCTS(userId)")
        }
    }
}
