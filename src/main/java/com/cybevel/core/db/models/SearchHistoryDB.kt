package com.cybevel.core.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey

const val TABLE_SEARCH_HISTORY = "SEARCH_HISTORY"

/** One search the user typed; id 0 lets the database number it. */
@Entity(tableName = TABLE_SEARCH_HISTORY)
data class SearchHistoryDB(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val value: String,
    val timestamp: Long
)

fun SearchHistoryDB.toModel(): String = value
