package com.cybevel.core.api.services

import com.cybevel.core.exposed.models.Brands
import com.cybevel.core.exposed.models.BundleProducts
import com.cybevel.core.exposed.models.Grid
import com.cybevel.core.exposed.models.Grids
import com.cybevel.core.exposed.models.Infinity
import com.cybevel.core.exposed.models.Menu
import com.cybevel.core.exposed.models.Products
import com.cybevel.core.exposed.models.ProductsSearchResult
import com.cybevel.core.exposed.models.Response
import com.cybevel.core.exposed.models.Sales
import com.cybevel.core.exposed.models.SalesContent
import com.cybevel.core.exposed.models.SearchAutocomplete
import com.cybevel.core.exposed.models.SearchResult
import com.cybevel.core.exposed.models.Shares
import com.cybevel.core.exposed.models.Sizes
import com.cybevel.core.exposed.models.Story
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Catalogue calls: sales, grids, products, search. Every reply is the Response envelope.
 */
interface CatalogService {

    @POST("${PATH}getSales")
    suspend fun getSales(@HeaderMap headers: Map<String, String>): Response<Sales>

    @GET("${PATH}getSale")
    suspend fun getSale(@HeaderMap headers: Map<String, String>, @Query("saleid") saleId: Long): Response<Sales>

    @POST("${PATH}sales")
    suspend fun sales(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<SalesContent>

    @POST("${PATH}sale")
    suspend fun sale(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<SalesContent>

    @POST("${PATH}story")
    suspend fun story(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<SalesContent>

    @POST("${PATH}getStory")
    suspend fun fetchStory(@HeaderMap headers: Map<String, String>, @Body parameters: Map<String, @JvmSuppressWildcards Any>): Response<Story>

    @GET("${PATH}getProducts")
    suspend fun fetchProducts(@HeaderMap headers: Map<String, String>, @Query("products") productId: String): Response<Products>

    @POST("${PATH}product")
    suspend fun product2(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<Products>

    @POST("${PATH}productsById")
    suspend fun productsById(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<Products>

    @POST("${PATH}productsBundle")
    suspend fun productsBundle(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<Products>

    @POST("${PATH}productsByCategory")
    suspend fun productsByCategory(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<Products>

    @POST("${PATH}productsBySale")
    suspend fun productsBySale(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<Products>

    @GET("${PATH}getProductsByCategory")
    suspend fun getProductsByCategory(@HeaderMap headers: Map<String, String>, @Query("categories") categoryId: Long): Response<Products>

    @GET("${PATH}getProductsBySale")
    suspend fun getProductsBySale(@HeaderMap headers: Map<String, String>, @Query("sale_ids") saleId: Int): Response<Products>

    @POST("${PATH}getProductsByIds")
    suspend fun getProductsByIds(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any>): Response<ProductsSearchResult>

    @POST("${PATH}getBundleProducts")
    suspend fun getBundleProducts(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any>): Response<BundleProducts>

    @POST("${PATH}getSizes")
    suspend fun sizes(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any>): Response<Sizes>

    @GET("${PATH}size/{productId}/{sizeId}")
    suspend fun size(@Path("productId") productId: Int, @Path("sizeId") sizeId: Int): Response<Sizes>

    @GET("${PATH}autocomplete")
    suspend fun autocomplete(@Query("query") query: String): Response<SearchAutocomplete>

    @POST("${PATH}search")
    suspend fun search(@HeaderMap headers: Map<String, String>, @Body parameters: Map<String, @JvmSuppressWildcards Any?>): Response<SearchResult>

    @GET("${PATH}search")
    suspend fun search(
        @Query("query") query: String,
        @Query("order") order: String,
        @Query("page") page: Int,
        @Query("setid") setId: String,
        @Query("memberid") memberId: Long?,
        @Query("categoryid") categoryId: Int?,
        @Query("pagesize") pageSize: Int,
        @Query("filterssize") filtersSize: Int,
        @Query("filterprice") filterPrice: List<String>,
        @Query("earlybirds") isEarlyBirds: Boolean
    ): Response<SearchResult>

    @GET("${PATH}searchEarlyBirds")
    suspend fun searchEarlyBirds(
        @Query("query") query: String,
        @Query("nextpage") shouldLoadNextPage: Boolean,
        @Query("memberid") memberId: Long?,
        @Query("saleid") saleId: String
    ): Response<Products>

    @GET("${PATH}getMenu")
    suspend fun fetchMenu(@HeaderMap headers: Map<String, String>): Response<Menu>

    @POST("${PATH}menu")
    suspend fun menu(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<Menu>

    @GET("${PATH}getInfinity")
    suspend fun fetchInfinity(@HeaderMap headers: Map<String, String>): Response<Infinity>

    @POST("${PATH}infinity")
    suspend fun getInfinity(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<Infinity>

    @GET("${PATH}getGrids")
    suspend fun fetchGrids(@HeaderMap headers: Map<String, String>): Response<Grids>

    @GET("${PATH}getGrids")
    suspend fun fetchGrid(@HeaderMap headers: Map<String, String>, @Query("gridid") gridId: String): Response<Grids>

    @GET("${PATH}getGrids")
    suspend fun fetchGridsByUniverse(
        @HeaderMap headers: Map<String, String>,
        @Query("universeid") universeId: Int,
        @Query("filterid") filterId: Int
    ): Response<Grids>

    @GET("${PATH}getGrids")
    suspend fun fetchGridsByUrl(@HeaderMap headers: Map<String, String>, @Query("url") url: String): Response<Grids>

    @POST
    suspend fun gridUrl(@Url url: String, @Body body: Map<String, @JvmSuppressWildcards Any>): Response<Grid>

    @POST("${PATH}grid/{key}")
    suspend fun grid(@Path("key") key: String, @Query("earlybirds") isBirds: Boolean, @Body body: Map<String, @JvmSuppressWildcards Any>): Response<Grid>

    @POST("${PATH}gridPage")
    suspend fun gridPage(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<Grid>

    @POST("${PATH}brandsByIds")
    suspend fun brandsByIDs(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<Brands>

    @POST("${PATH}share")
    suspend fun share(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any>): Response<Shares>

    @POST("${PATH}shareProduct")
    suspend fun shareProduct(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<Shares>

    @POST("${PATH}shareSale")
    suspend fun shareSale(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<Shares>

    @POST("${PATH}shares")
    suspend fun shares(@HeaderMap headers: Map<String, String>, @Body body: Map<String, @JvmSuppressWildcards Any>): Response<Shares>

    @POST("${PATH}getShares")
    suspend fun shares(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<Shares>

    companion object {
        const val PATH = "catalog.svc/"
    }
}
