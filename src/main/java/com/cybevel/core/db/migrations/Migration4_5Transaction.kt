/*
 * Rebuilds PRODUCTS so that id is TEXT and the key is the pair of id and userId. The old table is
 * renamed to a backup, a new table is created, the rows are copied, the backup is dropped and both
 * indexes are recreated.
 */
package com.cybevel.core.db.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

//Recréation de la table produits avec une colonne id de type TEXT
object Migration4_5Transaction : (SupportSQLiteDatabase) -> Unit {

    override fun invoke(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE PRODUCTS RENAME TO PRODUCTS_BACKUP")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `PRODUCTS` (id TEXT NOT NULL, userId INTEGER NOT NULL, catId INTEGER NOT NULL, saleId INTEGER NOT NULL, saleName TEXT, name TEXT, `action` TEXT, price REAL NOT NULL, reduction INTEGER NOT NULL, originalprice REAL NOT NULL, medias TEXT, favoriteDate INTEGER NOT NULL, expiration INTEGER NOT NULL, isAddedToCart INTEGER NOT NULL, PRIMARY KEY(id, userId))"
        )
        // The copy goes by column position. TEXT affinity stores each old integer id as its text
        // form, so 42 becomes '42'.
        db.execSQL("INSERT INTO PRODUCTS SELECT id, userId, catId, saleId, saleName, name, `action`, price, reduction, originalprice, medias, favoriteDate, expiration, isAddedToCart FROM PRODUCTS_BACKUP")
        db.execSQL("DROP TABLE PRODUCTS_BACKUP")
        // These names match the indices declared on ProductDB.
        db.execSQL("CREATE INDEX index_products_id ON PRODUCTS(id)")
        db.execSQL("CREATE INDEX index_products_userid ON PRODUCTS(userId)")
    }
}
