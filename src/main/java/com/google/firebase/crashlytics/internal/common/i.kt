package com.google.firebase.crashlytics.internal.common

import androidx.room.SharedSQLiteStatement
import com.cybevel.core.db.daos.CoreDaos
import java.util.concurrent.Callable

/** Room write on the favourites/history tables: 4 inserts a product, 5 a sale, 6 a search, 7 deletes a product by id. */
class i(private val kind: Int, private val dao: CoreDaos, private val arg: Any) : Callable<Unit> {
    override fun call() {
        val db = dao.database
        when (kind) {
            4, 5, 6 -> {
                db.beginTransaction()
                try {
                    when (kind) {
                        4 -> dao.CoreInsertionAdapter.insert(arg)
                        5 -> dao.CoreInsertionAdapter2.insert(arg)
                        else -> dao.CoreInsertionAdapter3.insert(arg)
                    }
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
            else -> runStatement(dao, dao.adapterH) { bindString(1, arg as String) }
        }
    }
}

internal fun runStatement(dao: CoreDaos, statement: SharedSQLiteStatement, bind: androidx.sqlite.db.SupportSQLiteStatement.() -> Unit) {
    val stmt = statement.acquire()
    stmt.bind()
    val db = dao.database
    db.beginTransaction()
    try {
        stmt.executeUpdateDelete()
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
        statement.release(stmt)
    }
}
