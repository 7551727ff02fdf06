/*
 * Creates the Room database and its DAO, with providerId choosing what get returns. Id 0 takes a
 * CoreDatabase from the wrapped provider and returns its dao(). Any other id takes a
 * MobileApplication and builds the database from it.
 */
package com.zalvirex.showroom.di

import androidx.room.Room
import com.zalvirex.showroom.MobileApplication
import com.cybevel.core.db.CoreDatabase
import com.cybevel.core.db.migrations.Migration0
import com.cybevel.core.db.migrations.Migration1
import com.cybevel.core.db.migrations.Migration2
import com.cybevel.core.db.migrations.Migration3
import com.cybevel.core.db.migrations.Migration4
import javax.inject.Provider

class DatabaseFactory(
    val module: AppModule,
    val provider: Provider<*>,
    val providerId: Int
) : Provider<Any?> {
    override fun get(): Any {
        when (providerId) {
            0 -> {
                val dao = (provider.get() as CoreDatabase).dao()
                org.chromium.support_lib_boundary.util.b.g(dao)
                return dao
            }
            else -> {
                val database = (provider.get() as MobileApplication).let {
                    // Each call here builds a new database instance. On upgrade Room runs the
                    // listed migrations in sequence; where no chain of them covers the stored
                    // version, it drops and recreates the tables, so local data is lost.
                    Room.databaseBuilder(
                        it,
                        CoreDatabase::class.java,
                        "com.cybevel.core.database"
                    )
                        .addMigrations(
                            Migration0.migration,
                            Migration1.migration,
                            Migration2.migration,
                            Migration3.migration,
                            Migration4.migration
                        ).fallbackToDestructiveMigration().build()
                }
                org.chromium.support_lib_boundary.util.b.g(database)
                return database
            }
        }
    }
}
