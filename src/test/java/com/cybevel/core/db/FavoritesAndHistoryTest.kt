package com.cybevel.core.db

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.room.Room
import com.bumptech.glide.c
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.ShopServerProcess
import com.cybevel.core.api.repositories.fetchSales
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.db.migrations.Migration0
import com.cybevel.core.db.migrations.Migration1
import com.cybevel.core.db.migrations.Migration2
import com.cybevel.core.db.migrations.Migration3
import com.cybevel.core.db.migrations.Migration4
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoritesAndHistoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val requestFactory = ShopServerProcess.requestFactory(context)

    /** The database as the app opens it, with its migrations. */
    private fun open(name: String): CoreDatabase = Room.databaseBuilder(context, CoreDatabase::class.java, name)
        .addMigrations(Migration0.migration, Migration1.migration, Migration2.migration, Migration3.migration, Migration4.migration)
        .build()

    private fun repository(db: CoreDatabase) = CatalogRepository(ShopServerProcess.catalogService(), db.dao(), requestFactory)

    /** Runs off the main thread while the main looper keeps running the LiveData updates. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> work(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { job.await() }
    }

    @Test
    fun favouritesStayInTheDatabaseAfterItIsReopened() {
        val db = open("favorites.db")
        work {
            val repository = repository(db)
            val sale = repository.fetchSales().sales!!.first { it.id == 302L }
            val product = repository.product2(CachePolicy(false), "201")!!
            repository.addFavoriteProduct(product, sale)
            repository.addFavoriteSale(sale)
        }
        db.close()

        val reopened = open("favorites.db")
        val (products, sales) = work {
            val repository = repository(reopened)
            repository.favoriteProducts(c.Y()) to repository.favoriteSales(c.Y(), CachePolicy(true))
        }

        assertEquals(listOf("Chef knife"), products.map { it.name })
        assertEquals(listOf(302L), sales.map { it.id })
        reopened.close()
    }

    @Test
    fun aSaleWithoutAnEndDateIsSavedAsAFavourite() {
        val db = open("open-ended.db")
        val sales = work {
            val repository = repository(db)
            repository.addFavoriteSale(repository.fetchSales().sales!!.first { it.id == 301L }.copy(end = null))
            repository.favoriteSales(c.Y(), CachePolicy(true))
        }
        assertEquals(listOf(301L), sales.map { it.id })
        db.close()
    }

    @Test
    fun searchHistoryKeepsTheFiveLatestQueriesNewestFirst() {
        val db = open("history.db")
        work {
            val repository = repository(db)
            listOf("linen", "knife", "pan", "shoes", "jacket", "shirt").forEach { repository.saveHistory(it) }
        }
        db.close()

        val reopened = open("history.db")
        val history = work { repository(reopened).searchHistory() }

        assertEquals(listOf("shirt", "jacket", "shoes", "pan", "knife"), history)
        reopened.close()
    }

    @Test
    fun version5DatabaseMigratesKeepingItsFavourites() {
        val file = context.getDatabasePath("old.db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE PRODUCTS (id TEXT NOT NULL, userId INTEGER NOT NULL, catId INTEGER NOT NULL, saleId INTEGER NOT NULL, saleName TEXT, name TEXT, `action` TEXT, price REAL NOT NULL, reduction INTEGER NOT NULL, originalprice REAL NOT NULL, medias TEXT, favoriteDate INTEGER NOT NULL, expiration INTEGER NOT NULL, isAddedToCart INTEGER NOT NULL, PRIMARY KEY(id, userId))")
            old.execSQL("CREATE INDEX index_products_id ON PRODUCTS(id)")
            old.execSQL("CREATE INDEX index_products_userid ON PRODUCTS(userId)")
            old.execSQL("CREATE TABLE SALES (id INTEGER NOT NULL, userId INTEGER NOT NULL, name TEXT, `action` TEXT, home TEXT, brandId INTEGER NOT NULL, `begin` TEXT, `end` TEXT, disclaimer TEXT, favorite INTEGER NOT NULL, notification INTEGER NOT NULL, expiration INTEGER NOT NULL, favoriteDate INTEGER NOT NULL, PRIMARY KEY(id, userId))")
            old.execSQL("CREATE INDEX index_sales_id ON SALES(id)")
            old.execSQL("CREATE INDEX index_sales_userid ON SALES(userId)")
            old.execSQL("CREATE TABLE SEARCH_HISTORY(id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, value TEXT NOT NULL, timestamp INTEGER NOT NULL )")
            old.execSQL(
                "INSERT INTO PRODUCTS VALUES ('202', ?, 2, 302, 'Kitchen week', 'Cast iron pan', NULL, 42.0, 30, 60.0, NULL, 1, 4102444800000, 0)",
                arrayOf(c.Y())
            )
            old.version = 5
        }

        val db = open("old.db")
        val products = work { repository(db).favoriteProducts(c.Y()) }

        assertEquals(listOf("Cast iron pan"), products.map { it.name })
        db.close()
    }
}
