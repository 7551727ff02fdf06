package com.cybevel.core.db.daos

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.bumptech.glide.c
import com.cybevel.core.db.models.ProductDB
import com.cybevel.core.db.models.SaleDB
import com.cybevel.core.db.models.SearchHistoryDB
import com.cybevel.core.db.models.toProduct
import com.cybevel.core.db.models.toSaleModel
import com.cybevel.core.exposed.models.Product
import com.cybevel.core.exposed.models.Sale

/** Read queries and search-history writes of CoreDaos; values always go in as bound parameters. */

private suspend fun CoreDaos.read(sql: String, kind: Int, vararg args: Any): Any? {
    val query = RoomSQLiteQuery.acquire(sql, args.size)
    args.forEachIndexed { index, arg ->
        when (arg) {
            is Long -> query.bindLong(index + 1, arg)
            else -> query.bindString(index + 1, arg.toString())
        }
    }
    return CoroutinesRoom.execute(database, false, createCancellationSignal(), DaoQueryTask(this, query, kind))
}

private fun placeholders(count: Int) = List(count) { "?" }.joinToString(",")

@Suppress("UNCHECKED_CAST")
suspend fun CoreDaos.getFavoriteProducts(userId: Long): List<Product> =
    (read("SELECT * FROM PRODUCTS WHERE userId=? ORDER BY favoriteDate DESC", 0, userId) as List<ProductDB>).map { it.toProduct() }

@Suppress("UNCHECKED_CAST")
suspend fun CoreDaos.favoriteSalesByUser(userId: Long): List<SaleDB> =
    read("SELECT * FROM SALES WHERE userId=? AND favorite=1 ORDER BY favoriteDate DESC", 1, userId) as List<SaleDB>

@Suppress("UNCHECKED_CAST")
suspend fun CoreDaos.salesByIds(ids: List<Long>): List<SaleDB> =
    read("SELECT * FROM SALES WHERE id IN (${placeholders(ids.size)}) AND userId=?", 2, *ids.toTypedArray(), c.Y()) as List<SaleDB>

@Suppress("UNCHECKED_CAST")
suspend fun CoreDaos.allSales(): List<SaleDB> = read("SELECT * FROM SALES WHERE userId=?", 3, c.Y()) as List<SaleDB>

suspend fun CoreDaos.saleById(id: Long): SaleDB? = read("SELECT * FROM SALES WHERE id=? AND userId=?", 4, id, c.Y()) as SaleDB?

suspend fun CoreDaos.getFavoriteSales(userId: Long): List<Sale> = favoriteSalesByUser(userId).map { it.toSaleModel() }

suspend fun CoreDaos.getFavoriteSales(saleIds: List<Long>): List<Sale> =
    salesByIds(saleIds).filter { it.favorite }.map { it.toSaleModel() }

suspend fun CoreDaos.getFavoriteSale(saleId: Long): Sale? = saleById(saleId)?.takeIf { it.favorite }?.toSaleModel()

@Suppress("UNCHECKED_CAST")
suspend fun CoreDaos.searchHistory(): List<SearchHistoryDB> =
    read("SELECT * FROM SEARCH_HISTORY ORDER BY id DESC", 6) as List<SearchHistoryDB>

suspend fun CoreDaos.getSearches(): List<String> = searchHistory().map { it.value }

suspend fun CoreDaos.insert(entry: SearchHistoryDB) {
    CoroutinesRoom.execute(database, true, com.google.firebase.crashlytics.internal.common.i(6, this, entry))
}

/** Keeps the latest searches only. */
suspend fun CoreDaos.resetHistory() {
    CoroutinesRoom.execute(database, true, ResetCallable(this))
}

suspend fun CoreDaos.addSearchQuery(query: String) {
    insert(SearchHistoryDB(0L, query, System.currentTimeMillis()))
    resetHistory()
}
