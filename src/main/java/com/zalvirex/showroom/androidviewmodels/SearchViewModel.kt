package com.zalvirex.showroom.androidviewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.cybevel.core.api.repositories.CatalogRepository
import com.cybevel.core.api.repositories.productsByIds
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.common.models.SRPError
import com.cybevel.core.exposed.models.EarlyBirdsData
import com.cybevel.core.exposed.models.Product
import com.cybevel.core.exposed.models.Products
import com.cybevel.core.exposed.models.SalesContent
import com.cybevel.core.exposed.models.SearchFilter
import com.cybevel.core.exposed.models.SearchResult
import com.cybevel.core.local.models.tracking.SourcePageType
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.viewmodels.ProductItem
import com.zalvirex.showroom.viewmodels.ProductListState
import com.zalvirex.showroom.viewmodels.ProductsViewModel
import com.zalvirex.showroom.viewmodels.SaleViewModel
import com.zalvirex.showroom.viewmodels.SearchResultState
import com.zalvirex.showroom.viewmodels.SizeViewModel
import com.zalvirex.showroom.extensions.getPulsar

/**
 * State of a product list (a sale or a category) or of search results (a query or a shop), with
 * its filters, sizes and favourites.
 */
class SearchViewModel(application: Application) : BaseViewModel(application) {

    var shopName: String? = null
    var query: String? = null
    var saleId: Int? = null
    var categoryId: Int? = null
    var brandId: Long? = null
    var merchantId: Int? = null
    var isSearch = false
    var alog = false
    var trackSearchEvent = false
    var boutiqueId: String? = null
    var sort: String? = null
    var searchListId: Long? = null
    var isLoadingFirstPage = true
    var requestedProducts: List<ProductItem> = emptyList()
    var listFiltersPre: List<SearchFilter>? = null

    val searchTerm: String? get() = query
    val slugShop: String? get() = shopName
    val sourcePageType: SourcePageType
        get() = when {
            shopName != null -> SourcePageType.SHOP
            isSearch -> SourcePageType.SEARCH
            categoryId != null -> SourcePageType.SALE_CATEGORY
            else -> SourcePageType.SALE_ALL_PRODUCTS
        }
    var earlyBirdsCategories: List<EarlyBirdsData> = emptyList()
    var skipEarlyBirds = false

    val listState = MutableLiveData<ProductListState>()
    val productState: MutableLiveData<ProductListState> get() = listState
    val searchState = MutableLiveData<SearchResultState>()
    val searchResultState: MutableLiveData<SearchResultState> get() = searchState
    val mergedData: MutableLiveData<SearchResultState> get() = searchState
    val loadingCount = MutableLiveData<Int>()
    val errorEvent = MutableLiveData<SRPError>()
    val messageEvent = MutableLiveData<String?>()
    val wishlist = MutableLiveData<SaleViewModel>()
    var allProductsCategory: Any? = null
    val selectedProducts = MutableLiveData<List<*>>()
    val sizes = MutableLiveData<List<SizeViewModel>>()
    val sizeFilters = MutableLiveData<MutableList<SearchFilter>>()

    private val catalogRepository: CatalogRepository

    init {
        val appComponent = (application as MobileApplication).appComponent
        appPreferences = appComponent.gatewayProvider.get()
        catalogRepository = appComponent.authProvider.get()
    }

    fun getSourcePage(): String = sourcePageType.name

    fun getProductListType(): String = when {
        shopName != null -> "shop"
        isSearch -> "search"
        else -> "sale"
    }

    /**
     * Searches [query] (or the shop) with [filters], sorted by [order], from [page].
     */
    fun search(
        filters: List<SearchFilter>? = searchState.value?.searchResult?.filters,
        order: String? = sort,
        page: Int = 0,
        isEarlyBirds: Boolean = false,
        reset: Boolean = true
    ) {
        val text = query ?: shopName.orEmpty()
        sort = order
        isLoadingFirstPage = page == 0
        jobify("JOB_SEARCH", mode = 2) {
            val filterValues = filters.orEmpty().mapNotNull { filter -> filter.value?.let { "${filter.id}:$it" } }
            val result: SearchResult = catalogRepository.search(
                CachePolicy(!reset), text, order.orEmpty(), page, shopName.orEmpty(), null, categoryId,
                PAGE_SIZE, filterValues.size, filterValues, isEarlyBirds
            ) ?: return@jobify
            val found = catalogRepository.productsByIds(result.identifiersAlpha.orEmpty())
            requestedProducts = found.products.orEmpty().map { ProductItem(it, null) }
            val content = catalogRepository.sales(CachePolicy<SalesContent?>(true))
            earlyBirdsCategories = result.earlyBirdsList.orEmpty()
            searchState.postValue(
                SearchResultState(saleId, result, found, null, content, favorites())
            )
        }
    }

    /**
     * Loads the products of the sale, or of the category when there is no sale.
     */
    fun loadProductList() {
        isLoadingFirstPage = true
        jobify("JOB_PRODUCT_LIST", mode = 2) {
            val sale = saleId?.let { id -> catalogRepository.sale(id.toLong(), CachePolicy(true)) }
            val served = saleId?.let { catalogRepository.productsBySale(it) }
            val products = served?.products
                ?: categoryId?.let { catalogRepository.productsByCategory(it.toLong()) }
                ?: emptyList()
            requestedProducts = products.map { ProductItem(it, sale) }
            listState.postValue(
                ProductListState(
                    null,
                    ProductsViewModel((served ?: Products(null, null, null, null, null, null, null, null, null, null)).copy(products = products, sale = sale)),
                    null,
                    favorites()
                )
            )
        }
    }

    private suspend fun favorites(): List<Product> = catalogRepository.favoriteProducts(com.bumptech.glide.c.Y())

    fun refreshState() {
        searchState.value?.let { searchState.value = it }
        listState.value?.let { listState.value = it }
    }

    fun updateFiltersAndSearch(filters: List<SearchFilter>, isFilterUpdate: Boolean) {
        if (isFilterUpdate) listFiltersPre = filters.toList()
        search(filters)
    }

    fun removeFilter(filter: SearchFilter) {
        val filters = searchState.value?.searchResult?.filters ?: return
        filters.removeAll { it.id == filter.id && it.value == filter.value }
        search(filters)
    }

    fun toggleFilter(filter: SearchFilter) {
        val filters = searchState.value?.searchResult?.filters ?: mutableListOf()
        if (!filters.removeAll { it.id == filter.id && it.value == filter.value }) filters.add(filter)
        search(filters)
    }

    fun clearFilters() {
        searchState.value?.searchResult?.filters?.clear()
        search(emptyList())
    }

    /**
     * The sizes of the listed products, for the size filter.
     */
    fun loadSizes() {
        sizes.value = requestedProducts.flatMap { it.model?.sizes.orEmpty() }
            .distinctBy { it.label }
            .map { SizeViewModel(it) }
    }

    fun reset() {
        sizes.value?.forEach { it.setSelected(false) }
        sizeFilters.value = mutableListOf()
        sizes.value = sizes.value
    }

    /**
     * Loads the sale of a product being added to the favourites; the list adds it once the sale
     * arrives in [wishlist].
     */
    fun addFavorite(saleId: Long) {
        jobify("JOB_FAVORITE_SALE$saleId") {
            catalogRepository.sale(saleId, CachePolicy(true))?.let { wishlist.postValue(SaleViewModel(it)) }
        }
    }

    fun addToWishlist(sale: SaleViewModel, product: ProductItem) {
        jobify("JOB_ADD_FAVORITE_PRODUCT${product.id}") {
            catalogRepository.addFavoriteProduct(product.source, sale.sale)
        }
    }

    fun removeFavorite(product: ProductItem) {
        jobify("JOB_REMOVE_FAVORITE_PRODUCT${product.id}") {
            catalogRepository.deleteFavoriteProduct(product.id.orEmpty(), com.bumptech.glide.c.Y().takeIf { it != 0L })
        }
    }

    fun trackImpressions(context: Context, products: List<Any>, saleId: Long?, saleName: String?, listName: String?, listId: Long?) {
        // One event for the list shown, naming the products in display order.
        getPulsar().tag(
            "FIREBASE_VIEW_ITEM_LIST",
            mapOf(
                "item_ids" to products.filterIsInstance<ProductItem>().mapNotNull { it.id }.joinToString(","),
                "sale_id" to saleId,
                "sale_name" to saleName,
                "item_list_name" to listName,
                "item_list_id" to listId
            )
        )
    }

    companion object {
        const val PAGE_SIZE = 40
    }
}
