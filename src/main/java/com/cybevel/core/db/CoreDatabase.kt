/*
 * Room database over the product, sale and search-history entity tables, with queries reached only
 * through dao().
 */
package com.cybevel.core.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bumptech.glide.c
import com.cybevel.core.db.daos.CoreDaos
import com.cybevel.core.db.models.ProductDB
import com.cybevel.core.db.models.SaleDB
import com.cybevel.core.db.models.SearchHistoryDB
import com.cybevel.core.db.typeconverters.DisclaimerConverter
import com.cybevel.core.db.typeconverters.MediaListConverter

/**
 * Room compares version 6 with the stored schema on open, so schema edits need a higher number.
 */
@Database(
    entities = [ProductDB::class, SaleDB::class, SearchHistoryDB::class],
    version = 6,
)
@TypeConverters(c::class, MediaListConverter::class, DisclaimerConverter::class)
abstract class CoreDatabase : RoomDatabase() {
    abstract fun dao(): CoreDaos

    companion object
}
