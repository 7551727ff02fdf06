/*
 * Serves catalog data by wrapping CatalogService requests, Room DAO access and in-memory caches
 * behind CachePolicy objects. Each public suspend method sets up that policy's memory, database
 * and network steps and its putInMemory hook, then calls get(). Favourite products and sales are
 * written to Room through CoroutinesRoom.execute and mirrored in productsState, a map keyed by
 * product id, and salesState, a list. Both LiveData values are mutated in place and then handed
 * back to setValueInBackground. Single sales and products are cached by id in ValueLruCache
 * instances. Favourites expire 15 hours after their sale ends, and purgeFavorites removes those
 * past that point.
 */
package com.cybevel.core.api.repositories

import androidx.lifecycle.MutableLiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.bumptech.glide.d
import com.cybevel.core.api.services.CatalogService
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.db.daos.CoreDaos
import com.cybevel.core.db.daos.DaoQueryTask
import com.cybevel.core.db.daos.FavoriteUpdateCallable
import com.cybevel.core.db.daos.PriceUpdateCallable
import com.cybevel.core.db.daos.addSearchQuery
import com.cybevel.core.db.daos.getFavoriteProducts
import com.cybevel.core.db.daos.getFavoriteSale
import com.cybevel.core.db.daos.getFavoriteSales
import com.cybevel.core.db.daos.getSearches
import com.cybevel.core.db.models.toProductDB
import com.cybevel.core.db.models.toSaleDB
import com.cybevel.core.exposed.models.Product
import com.cybevel.core.exposed.models.Brand
import com.cybevel.core.exposed.models.Grid
import com.cybevel.core.exposed.models.Infinity
import com.cybevel.core.exposed.models.Menu
import com.cybevel.core.exposed.models.RequestFactory
import com.cybevel.core.exposed.models.Sale
import com.cybevel.core.exposed.models.SalesContent
import com.cybevel.core.exposed.models.SearchAutocomplete
import com.cybevel.core.exposed.models.SearchResult
import com.cybevel.core.exposed.models.Shares
import com.cybevel.core.exposed.models.Products
import com.cybevel.core.exposed.models.Story
import com.cybevel.core.extensions.body
import com.cybevel.core.extensions.processResult
import com.cybevel.core.extensions.getAcceptOrAction
import com.cybevel.core.extensions.setValueInBackground
import java.util.concurrent.ConcurrentHashMap
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * All collaborators are supplied by the caller. Every cache below is per instance, so two
 * repositories share no cached sales, products or favourites.
 */
open class CatalogRepository internal constructor(
    internal val catalogService: CatalogService,
    internal val catalogDao: CoreDaos,
    internal val requestFactory: RequestFactory
) : d() {

    internal val productCache = LinkedHashMap<String, Grid>()
    /**
     * Only cacheStory writes to this cache, and it locks on the cache object while doing so.
     */
    internal val storyLoader = ValueLruCache<Long, Story>(5, 0)
    internal val secondLoader = ValueLruCache<String, Products>(5, 1)
    /**
     * Holds products fetched by product2, keyed by the same string id used in the request.
     */
    private val thirdLoader = ValueLruCache<String, Product>(5, 2)
    internal val fourthLoader = ValueLruCache<Long, SalesContent>(2, 3)
    /**
     * Shared by sale() and story(). A sale cached by either one is served from memory by the other
     * for the same id.
     */
    private val saleLoader = ValueLruCache<Long, Sale>(5, 1)

    /**
     * Favourite products keyed by id. A product with a null id is stored under "", so such
     * products overwrite one another.
     */
    val productsState = MutableLiveData<ConcurrentHashMap<String, Product>>()
    val salesState = MutableLiveData<MutableList<Sale>>()
    /**
     * Single slot for the last SalesContent, read and written only by sales().
     */
    var salesContent: SalesContent? = null
    /**
     * Stays null until favoriteSales(cachePolicy, saleIds) stores a result. Until then
     * addFavoriteProduct's add is skipped.
     */
    var pendingSales: MutableList<Sale>? = null

    /** Forgets the signed-in user's favourite and pending sales. */
    fun clearSales() {
        // Posts a new empty list rather than clearing the old one in place, so a list an observer
        // already holds is left unchanged.
        salesState.postValue(mutableListOf())
        pendingSales = null
    }

    suspend fun autocomplete(query: String) = CachePolicy<SearchAutocomplete?>(false).apply {
        setFetchFromNetwork {
            safeCall { catalogService.autocomplete(query).body() }
        }
    }.get()

    suspend fun earlyBirdsRecommendations(query: String, shouldLoadNextPage: Boolean, memberId: Long?, saleId: String) = CachePolicy<List<Product>?>(false).apply {
        setFetchFromNetwork {
            safeCall {
                catalogService.searchEarlyBirds(query, shouldLoadNextPage, memberId, saleId).body()?.products
            }
        }
    }.get()

    /**
     * Does nothing and returns null when sale.id is null. The id string must parse as a Long, or
     * toLong throws NumberFormatException.
     */
    suspend fun deleteFavoriteSale(sale: Sale): Unit? = sale.id?.let {
        CoroutinesRoom.execute(
            catalogDao.database, true,
            com.google.firebase.crashlytics.internal.common.n(catalogDao, it.toLong(), 1)
        )
        // Removes every cached entry with the same id, not only the first, and then hands the
        // mutated list back to setValueInBackground.
        salesState.value?.removeAll { item -> item.id == sale.id }
        salesState.setValueInBackground(salesState.value)
    }

    suspend fun deleteFavoriteProduct(id: String, memberId: Long?) {
        // A null memberId selects a different callable than a known member does. purgeFavorites
        // always takes this null branch.
        if (memberId == null) {
            CoroutinesRoom.execute(
                catalogDao.database, true,
                com.google.firebase.crashlytics.internal.common.i(7, catalogDao, id)
            )
        } else {
            CoroutinesRoom.execute(
                catalogDao.database, true,
                com.google.firebase.crashlytics.internal.common.l(catalogDao, id, memberId)
            )
        }
        productsState.value?.remove(id)
        productsState.setValueInBackground(productsState.value)
    }

    /**
     * The memory step returns a snapshot of the map's values. putInMemory rebuilds the map with
     * associateBy, so the last product per id wins: two products with ids "a" and "a" leave one
     * entry. get receives a block that yields an empty list, which keeps the result type non-null.
     */
    suspend fun favoriteProducts(userId: Long) = CachePolicy<List<Product>>(true, true).apply {
        setFetchFromMemory { productsState.value?.values?.toList() }
        setFetchFromDatabase { catalogDao.getFavoriteProducts(userId) }
        putInMemory { prods ->
            productsState.setValueInBackground(ConcurrentHashMap(prods.associateBy { it.id.orEmpty() }))
        }
    }.get { listOf() }

    suspend fun menu() = CachePolicy<Menu?>(false).apply {
        setFetchFromNetwork {
            safeCall {
                catalogService.menu(
                    requestFactory.retrofitBuilder().toMap()
                ).body()
            }
        }
    }.get()

    suspend fun productsByIds(productsIds: List<Long>) = CachePolicy<List<Product>?>(false).apply {
        setFetchFromNetwork {
            // An empty id list returns an empty list without any request. Otherwise [4, 9] is sent
            // as products="4,9".
            if (productsIds.isEmpty()) {
                listOf()
            } else {
                safeCall {
                    catalogService.productsById(requestFactory.retrofitBuilder().toMap().apply {
                        this["products"] = productsIds.joinToString(",")
                    }).body()?.products
                }
            }
        }
    }.get()

    suspend fun productsBundleItems(parentProductsId: List<Long>) = CachePolicy<List<Product>?>(false).apply {
        setFetchFromNetwork {
            safeCall {
                catalogService.productsBundle(requestFactory.retrofitBuilder().toMap().apply {
                    // Passes the list object itself as the parameter, not a comma-joined string as
                    // productsByIds does.
                    this["products"] = parentProductsId
                }).body()?.products
            }
        }
    }.get()

    /**
     * The caller chooses the caching behaviour. This method only supplies the network step.
     */
    suspend fun getInfinity(cachePolicy: CachePolicy<Infinity?>) = cachePolicy.apply {
        setFetchFromNetwork {
            safeCall {
                catalogService.getInfinity(
                    requestFactory.retrofitBuilder().toMap()
                ).body()
            }
        }
    }.get()

    suspend fun sale(saleId: Long, cachePolicy: CachePolicy<Sale?>) = cachePolicy.apply {
        setFetchFromMemory { saleLoader[saleId] }
        setFetchFromNetwork {
            safeCall {
                catalogService.sale(requestFactory.retrofitBuilder().toMap().apply {
                    this["sale_ids"] = saleId
                }).body()?.sales?.firstOrNull()
            }
        }
        putInMemory {
            // Only non-null sales are cached, so a failed fetch leaves any earlier entry in place.
            it?.let { saleLoader.put(saleId, it) }
        }
    }.get()

    suspend fun sales(cachePolicy: CachePolicy<SalesContent?>) = cachePolicy.apply {
        setFetchFromMemory { salesContent }
        setFetchFromNetwork {
            safeCall {
                catalogService.sales(requestFactory.retrofitBuilder().toMap()).body()
            }
        }
        // Overwrites the single slot on every store, including with null.
        putInMemory { salesContent = it }
    }.get()

    suspend fun product2(cachePolicy: CachePolicy<Product?>, productId: String) =
        cachePolicy.apply {
            setFetchFromMemory { thirdLoader[productId] }
            setFetchFromNetwork {
                safeCall {
                    catalogService.product2(requestFactory.retrofitBuilder().toMap().apply {
                        // productId is sent as given, so the memory key and the request value are
                        // the same string.
                        this["products"] = productId
                    }).body()?.products?.firstOrNull()
                }
            }
            putInMemory { it?.let { thirdLoader.put(productId, it) } }
        }.get()

    suspend fun shareProduct(productId: String, saleId: Long) =
        CachePolicy<Shares?>(false).apply {
            setFetchFromNetwork {
                safeCall {
                    catalogService.shareProduct(
                        requestFactory.authenticatedRetrofitBuilder().toMap().apply {
                            this["id"] = productId
                            this["sale_id"] = saleId
                        }
                    ).body()
                }
            }
        }.get()

    suspend fun shares(cachePolicy: CachePolicy<Shares?>) =
        cachePolicy.apply {
            setFetchFromNetwork {
                safeCall {
                    catalogService.shares(
                        requestFactory.authenticatedRetrofitBuilder().toMap()
                    ).body()
                }
            }
        }.get()

    suspend fun shareSale(saleId: Long) = CachePolicy<Shares?>(false).apply {
        setFetchFromNetwork {
            safeCall {
                catalogService.shareSale(
                    requestFactory.authenticatedRetrofitBuilder().toMap().apply {
                        this["id"] = saleId
                    }
                ).body()
            }
        }
    }.get()

    suspend fun size(productId: Int, sizeId: Int) = CachePolicy<Any?>(false).apply {
        setFetchFromNetwork {
            safeCall { catalogService.size(productId, sizeId).body() }
        }
    }.get()

    suspend fun saveHistory(query: String) {
        // Database-only flow: the database step records the query, and the network step returns
        // its input unchanged, so no request is made.
        CachePolicy<Unit>(true).apply {
            setFetchFromDatabase {
                catalogDao.addSearchQuery(query)
            }
            setFetchFromNetwork { it }
        }.get()
    }

    suspend fun brandsByIds(cachePolicy: CachePolicy<List<Brand>?>, brandIds: List<Long>) =
        cachePolicy.apply {
            // An empty id list is answered here with an empty list. For other lists the memory
            // step yields null. The no-op putInMemory means results are never cached.
            setFetchFromMemory { if (brandIds.isEmpty()) listOf() else null }
            setFetchFromNetwork {
                safeCall {
                    catalogService.brandsByIDs(
                        requestFactory.authenticatedRetrofitBuilder().toMap().apply {
                            // Ids are joined with ".", so [3, 7] is sent as brands_id="3.7".
                            this["brands_id"] = brandIds.joinToString(".")
                        }
                    ).body()?.brands
                }
            }
            putInMemory { }
        }.get()

    suspend fun gridUrl(cachePolicy: CachePolicy<Grid?>, url: String) = cachePolicy.apply {
        setFetchFromNetwork {
            safeCall { catalogService.gridUrl(url, requestFactory.retrofitBuilder().toMap()).body() }
        }
    }.get()

    suspend fun grid(cachePolicy: CachePolicy<Grid?>, key: String, isBirds: Boolean) = cachePolicy.apply {
        // The memory step always yields null and no putInMemory is set, so grids are never cached
        // here.
        setFetchFromMemory { null }
        setFetchFromNetwork {
            safeCall {
                catalogService.grid(key, isBirds, requestFactory.retrofitBuilder().toMap()).body()
            }
        }
    }.get()

    suspend fun grid(page: Int, pageSize: Int, news: Boolean, cachePolicy: CachePolicy<Grid?>) = cachePolicy.apply {
        setFetchFromMemory { null }
        setFetchFromNetwork {
            safeCall {
                catalogService.gridPage(
                    requestFactory.authenticatedRetrofitBuilder().toMap().apply {
                        this["page"] = page
                        this["page_size"] = pageSize
                        // The news key is added only when the flag is set. With page=2,
                        // pageSize=20 and news=false, the map gains page=2 and page_size=20 and
                        // has no news entry.
                        if (news) {
                            this["news"] = 1
                        }
                    }
                ).body()
            }
        }
    }.get()

    suspend fun story(saleId: Long, cachePolicy: CachePolicy<Sale?>) =
        cachePolicy.apply {
            // Reads and writes saleLoader like sale(), but requests through the authenticated
            // builder and the story endpoint.
            setFetchFromMemory { saleLoader[saleId] }
            setFetchFromNetwork {
                safeCall {
                    catalogService.story(requestFactory.authenticatedRetrofitBuilder().toMap().apply {
                        this["sale_ids"] = saleId
                    }).body()?.sales?.first()
                }
            }
            putInMemory {
                it?.let {
                    saleLoader.put(saleId, it)
                }
            }
        }.get()

    suspend fun productsByCategory(categoryId: Long) = CachePolicy<List<Product>?>(false).apply {
        setFetchFromNetwork {
            safeCall {
                catalogService.productsByCategory(
                    requestFactory.authenticatedRetrofitBuilder().toMap().apply {
                        this["categories"] = categoryId
                    }
                ).body()?.products
            }
        }
    }.get()

    suspend fun favoriteSale(saleId: Long, cachePolicy: CachePolicy<Sale?>) = cachePolicy.apply {
        // The network step returns null, so only memory or the database can supply this sale. In
        // memory, the match is made by parsing each cached id to Long.
        setFetchFromNetwork { null }
        setFetchFromDatabase { catalogDao.getFavoriteSale(saleId) }
        setFetchFromMemory {
            salesState.value?.firstOrNull { it.id?.toLong() == saleId }
        }
    }.get()

    suspend fun addFavoriteProduct(product: Product, sale: Sale) {
        // sale.end must match this pattern exactly, or Joda's parseDateTime throws
        // IllegalArgumentException. A null end uses the current time.
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        var endDate = if (sale.end == null) {
            DateTime()
        } else {
            formatter.parseDateTime(sale.end)
        }
        // Favorites stay 15 hours after the sale ends
        endDate = endDate.plusHours(15)

        product.favoriteDate = DateTime().millis
        product.expiration = endDate.millis

        // Conversion happens after favoriteDate and expiration are set, so the stored row carries
        // both values.
        val productDB = product.toProductDB()
        CoroutinesRoom.execute(
            catalogDao.database, true,
            com.google.firebase.crashlytics.internal.common.i(4, catalogDao, productDB)
        )

        // Mutates the current map in place. If productsState has no value yet, the put is skipped
        // and null is handed back.
        productsState.value?.put(product.id ?: "", product)
        productsState.setValueInBackground(productsState.value)

        sale.favoriteDate = DateTime().millis
        sale.expiration = endDate.millis
        val saleDB = sale.toSaleDB()
        CoroutinesRoom.execute(
            catalogDao.database, true,
            com.google.firebase.crashlytics.internal.common.i(5, catalogDao, saleDB)
        )

        // Adds the sale only when pendingSales already holds a list.
        pendingSales?.add(sale)
    }

    suspend fun addFavoriteSale(sale: Sale) {
        val saleCta = sale.getAcceptOrAction()
        // Checked before any timestamps or writes, so a sale with a null or blank action changes
        // nothing and throws.
        if (saleCta == null || saleCta.isBlank()) {
            throw Exception("Cannot add a sale without action to wishlist : " + sale.id)
        }

        // Favorites stay 15 hours after the sale ends
        val endDate = (if (sale.end == null) DateTime() else DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(sale.end)).plusHours(15)

        sale.apply {
            favoriteDate = DateTime().millis
            expiration = endDate.millis
            favorite = true
        }

        sale.id?.let {
            val id = it.toLong()
            // Both query parameters are bound as Longs: the sale id first, then this user value.
            val userId = com.bumptech.glide.c.Y()

            val query = RoomSQLiteQuery.acquire("SELECT * FROM SALES WHERE ID=? AND USERID=?", 2)
            query.bindLong(1, id)
            query.bindLong(2, userId)
            val cancellationSignal = createCancellationSignal()
            // Read-only lookup (inTransaction false) with a cancellation signal. Its result
            // decides between updating the existing row and inserting a new one.
            val favoriteSale = CoroutinesRoom.execute(
                catalogDao.database, false, cancellationSignal,
                DaoQueryTask(catalogDao, query, 5)
            )

            // An existing row gets only its favourite flag updated. Its stored dates are kept,
            // even though the in-memory sale got new ones.
            if (favoriteSale != null) {
                val currentUserId = com.bumptech.glide.c.Y()
                val favorite = sale.favorite
                CoroutinesRoom.execute(
                    catalogDao.database, true,
                    FavoriteUpdateCallable(catalogDao, favorite, id, currentUserId, 0)
                )
            } else {
                // No row exists, so the full sale is inserted with the timestamps set above.
                val saleDb = sale.toSaleDB()
                CoroutinesRoom.execute(
                    catalogDao.database, true,
                    com.google.firebase.crashlytics.internal.common.i(5, catalogDao, saleDb)
                )
            }
        }

        val sourceList = salesState.value
        val liveDataList = salesState
        // A sale already in the list has only its favourite flag copied onto the cached entry. A
        // new sale is appended. When the list is null, nothing is added, but setValueInBackground
        // still receives null.
        if (sourceList != null) {
            val isAvailable = sourceList.any { n -> n.id == sale.id }
            if (isAvailable) {
                liveDataList.value?.firstOrNull { m -> m.id == sale.id }?.favorite = sale.favorite
            }

            if (!isAvailable) {
                liveDataList.value?.add(sale)
            }
        }
        liveDataList.setValueInBackground(liveDataList.value)
    }

    /**
     * Returns null without writing when sale.id is null. The same callable type as addFavoriteSale
     * is used, here with the notification value and mode 1.
     */
    suspend fun updateNotificationFavoriteSale(sale: Sale, notification: Long): Unit? = sale.id?.let {
        val id = it.toLong()

        CoroutinesRoom.execute(
            catalogDao.database, true,
            FavoriteUpdateCallable(catalogDao, sale.notification, id, notification, 1)
        )

        if (salesState.value != null) {
            // Replaces the cached entry at the first matching index with the passed object. If no
            // entry matches, the list is left unchanged.
            val indexOf = salesState.value!!.indexOfFirst { res -> res.id == sale.id }
            if (indexOf >= 0) {
                salesState.value?.set(indexOf, sale)
            }
        }
        salesState.setValueInBackground(salesState.value)
    }

    suspend fun updateProductPrice(product: Product) {
        val id = product.id
        val price = product.price
        // A product with no id or no price is ignored, with no database write and no state change.
        if (id == null || price == null) {
            return
        }
        CoroutinesRoom.execute(
            catalogDao.database, true,
            PriceUpdateCallable(catalogDao, price, id)
        )
        productsState.value?.put(id, product)
        productsState.setValueInBackground(productsState.value)
    }

    // Removes the favorite products and sales whose expiration has passed
    suspend fun purgeFavorites(userId: Long) {
        // The list is copied before iteration because deleteFavoriteProduct and deleteFavoriteSale
        // mutate the cached state that the memory step may return.
        for (product in favoriteProducts(userId).toMutableList()) {
            // !isAfterNow is true when expiration is at or before the current instant, so an entry
            // expiring exactly now is purged.
            if (!DateTime(product.expiration).isAfterNow) {
                product.id?.let {
                    deleteFavoriteProduct(it, null)
                }
            }
        }

        for (sale in favoriteSales(userId, CachePolicy(true)).toMutableList()) {
            if (!DateTime(sale.expiration).isAfterNow) {
                deleteFavoriteSale(sale)
            }
        }
    }

    suspend fun searchHistory() = CachePolicy<List<String>?>(true).apply {
        // Reads stored searches only. The network step passes the database result through
        // unchanged.
        setFetchFromDatabase { catalogDao.getSearches() }
        setFetchFromNetwork { it }
    }.get()

    suspend fun search(
        cachePolicy: CachePolicy<SearchResult?>,
        query: String,
        order: String,
        page: Int,
        setId: String,
        memberId: Long?,
        categoryId: Int?,
        pageSize: Int,
        filtersSize: Int,
        filterPrice: List<String>,
        isEarlyBirds: Boolean
    ) = cachePolicy.apply {
        setFetchFromNetwork {
            safeCall {
                catalogService.search(
                    query, order, page, setId, memberId, categoryId,
                    pageSize, filtersSize, filterPrice, isEarlyBirds
                ).body()
            }
        }
    }.get()

    suspend fun favoriteSales(userId: Long, cachePolicy: CachePolicy<List<Sale>>) = cachePolicy.apply {
        // The network step echoes its input, so favourites come only from memory or the database.
        setFetchFromNetwork { it }
        setFetchFromDatabase { catalogDao.getFavoriteSales(userId) }
        setFetchFromMemory { salesState.value }
        putInMemory {
            // Replaces salesState with a fresh mutable copy, so later in-place edits do not touch
            // the list that was fetched.
            salesState.setValueInBackground(it.toMutableList())
        }
    }.get()

    suspend fun favoriteSales(cachePolicy: CachePolicy<List<Sale>>, saleIds: ArrayList<Long>) = cachePolicy.apply {
        setFetchFromNetwork { it }
        setFetchFromDatabase { catalogDao.getFavoriteSales(saleIds) }
        setFetchFromMemory {
            // Ids are parsed to Long before matching. A cached sale whose id is null never
            // matches.
            salesState.value?.filter { sale -> sale.id?.toLong() in saleIds }
        }
        putInMemory {
            // Stores results in pendingSales, not salesState, so this lookup leaves the main
            // favourite list unchanged.
            pendingSales = it.toMutableList()
        }
    }.get()

    suspend fun productsBySale(saleId: Int) = CachePolicy<Products?>(false).apply {
        setFetchFromNetwork {
            safeCall {
                catalogService.productsBySale(
                    requestFactory.authenticatedRetrofitBuilder().toMap().apply {
                        this["sale_ids"] = saleId
                    }
                ).body()
            }
        }
    }.get()

    private suspend fun loadStory(saleId: Long): Story? =
        catalogService.fetchStory(requestFactory.headers(), parameters = mapOf("saleid" to saleId)).processResult(null)

    private fun cacheStory(saleId: Long, story: Story) {
        // Locks on the cache object itself, so other writers must lock the same object to stay
        // consistent.
        synchronized(storyLoader) { storyLoader.put(saleId, story) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
