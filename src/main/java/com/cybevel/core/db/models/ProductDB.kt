/*
 * Room entity for PRODUCTS rows, keyed by id together with userId, so the same product id can be
 * stored once for each user. Its columns and index names match the table that
 * Migration5_6Transaction builds.
 */
package com.cybevel.core.db.models

import androidx.room.Entity
import androidx.room.Index

import com.cybevel.core.exposed.models.Media

@Entity(
    tableName = TABLE_PRODUCTS,
    primaryKeys = ["id", "userId"],
    indices = [
        Index(name = "index_products_id", value = ["id"]),
        Index(name = "index_products_userid", value = ["userId"])
    ]
)
data class ProductDB(
    val id: String,
    val userId: Long,
    val catId: Long,
    val saleId: Long,
    val saleName: String?,
    val name: String?,
    val action: String?,
    val price: Double,
    val reduction: Int,
    val originalprice: Double,
    val medias: List<Media>?,
    val favoriteDate: Long,
    val expiration: Long
)
