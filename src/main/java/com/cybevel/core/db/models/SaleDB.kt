package com.cybevel.core.db.models

import androidx.room.Entity
import androidx.room.Index
import com.cybevel.core.exposed.models.Disclaimer
import com.cybevel.core.exposed.models.Media
import com.cybevel.core.exposed.models.Sale

const val TABLE_SALES = "SALES"

/** A favourite sale of one user; columns in the order CoreInsertionAdapter binds them. */
@Entity(
    tableName = TABLE_SALES,
    primaryKeys = ["id", "userId"],
    indices = [
        Index(name = "index_sales_id", value = ["id"]),
        Index(name = "index_sales_userid", value = ["userId"])
    ]
)
data class SaleDB(
    val id: Long,
    val userId: Long,
    val name: String?,
    val action: String?,
    val home: List<Media>?,
    val brandId: Long,
    val begin: String?,
    val end: String?,
    val disclaimer: Disclaimer?,
    val favorite: Boolean,
    val notification: Boolean,
    val expiration: Long,
    val favoriteDate: Long
)

fun Sale.toSaleDB(): SaleDB = SaleDB(
    id = id ?: 0L,
    userId = com.bumptech.glide.c.Y(),
    name = name,
    action = action,
    home = home,
    brandId = brandid ?: 0L,
    begin = begin,
    end = end,
    disclaimer = disclaimer,
    favorite = favorite,
    notification = notification,
    expiration = expiration,
    favoriteDate = favoriteDate
)

fun SaleDB.toSaleModel(): Sale = Sale(
    id = id, name = name, action = action, categories = null, filters = null, pictos = null, brand = null,
    brandvphome = null, sharehome = null, brandid = brandId, home = home, gridHome = null, flashHome = null,
    vphome = null, template = null, begin = begin, end = end, displayTimer = null, disclaimer = disclaimer,
    baseline = null, analytics = null, pellet = null, mecaWapsSlot = null, saleFilters = null, pictosdb = null,
    storytelling = null
).also {
    it.favorite = favorite
    it.notification = notification
    it.expiration = expiration
    it.favoriteDate = favoriteDate
}
