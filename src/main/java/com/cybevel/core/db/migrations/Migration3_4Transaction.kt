/*
 * Creates the SEARCH_HISTORY table, with an autoincrement id, a non-null text value and an integer
 * timestamp, when invoked.
 */
package com.cybevel.core.db.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

/**Création de la table SEARCH_HISTORY**/
object Migration3_4Transaction : (SupportSQLiteDatabase) -> Unit {
    override fun invoke(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE SEARCH_HISTORY(id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, value TEXT NOT NULL, timestamp INTEGER NOT NULL )")
    }
}
