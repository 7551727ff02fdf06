package com.google.firebase.crashlytics.internal.common

import com.cybevel.core.db.daos.CoreDaos
import java.util.concurrent.Callable

/** Room write: deletes a member's favourite product. */
class l(private val dao: CoreDaos, private val productId: String, private val memberId: Long) : Callable<Unit> {
    override fun call() = runStatement(dao, dao.statementKind3) {
        bindString(1, productId)
        bindLong(2, memberId)
    }
}
