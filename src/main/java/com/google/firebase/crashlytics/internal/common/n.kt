package com.google.firebase.crashlytics.internal.common

import com.cybevel.core.db.daos.CoreDaos
import java.util.concurrent.Callable

/** Room write on a sale: kind 1 takes the sale out of the favourites. */
class n(private val dao: CoreDaos, private val saleId: Long, private val kind: Int) : Callable<Unit> {
    override fun call() = runStatement(dao, dao.statementKind7) { bindLong(1, saleId) }
}
