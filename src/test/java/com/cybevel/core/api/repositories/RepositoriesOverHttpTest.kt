package com.cybevel.core.api.repositories

import androidx.room.Room
import com.cybevel.core.common.CachePolicy
import com.cybevel.core.common.CoreMarkerOne
import com.cybevel.core.common.CoreMarkerThree
import com.cybevel.core.common.models.ApplicationError
import com.cybevel.core.db.CoreDatabase
import com.cybevel.core.exposed.models.CartResult
import com.cybevel.core.exposed.models.Connect
import com.google.android.exoplayer2.extractor.ts.p
import com.zalvirex.showroom.fragments.emptyCart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepositoriesOverHttpTest {
    private val context = RuntimeEnvironment.getApplication()
    private val requestFactory = ShopServerProcess.requestFactory(context)
    private val connected = mutableListOf<Connect>()
    private val carts = mutableListOf<CartResult?>()

    private val sessionListener = object : CoreMarkerThree {
        override fun onUserConnected(user: Connect) {
            connected += user
        }

        override fun logout() {}
    }

    @Before
    fun setUp() {
        ShopServerProcess.start()
    }

    private fun catalogRepository() = CatalogRepository(
        ShopServerProcess.catalogService(),
        Room.inMemoryDatabaseBuilder(context, CoreDatabase::class.java).build().dao(),
        requestFactory
    )

    private fun clientRepository() = ClientRepository(ShopServerProcess.clientService(), requestFactory, sessionListener)

    private fun cartRepository() = CartRepository(ShopServerProcess.cartService(), requestFactory, object : CoreMarkerOne {
        override fun onChange(cart: CartResult?) {
            carts += cart
        }
    })

    private fun signIn(): Connect = runBlocking {
        val connect = clientRepository().login("anna@example.test", "secret1").first().getOrThrow()
        p.g0("client_num", connect.member?.clientNum)
        emptyCart()
        connect
    }

    @Test
    fun saleListComesWithItsMediaUrlsCompleted() = runBlocking<Unit> {
        val sales = catalogRepository().fetchSales().sales.orEmpty()

        assertEquals(listOf("Summer linen", "Kitchen week", "Trail running"), sales.map { it.name })
        // The shop serves its media at its own address.
        assertEquals(ShopServerProcess.start() + "media/sales/301.jpg", sales[0].home?.first()?.url)
    }

    @Test
    fun productIsFetchedOnceThenServedFromMemory() = runBlocking<Unit> {
        val repository = catalogRepository()
        val product = repository.product2(CachePolicy(true), "201")

        assertEquals("Chef knife", product?.name)
        assertEquals(24.5, product?.price)
        // The second call is answered from memory even when asked for without the network.
        assertEquals(product, repository.product2(CachePolicy(true, cacheOnly = true), "201"))
    }

    @Test
    fun loginKeepsTheUserAndTellsTheSession() {
        val connect = signIn()

        assertEquals("1001", connect.member?.clientNum)
        assertEquals(listOf("1001"), connected.map { it.member?.clientNum })
    }

    @Test
    fun wrongPasswordFailsWithTheServerMessage() = runBlocking<Unit> {
        val result = clientRepository().login("anna@example.test", "wrong").first()

        assertTrue(result.isFailure)
        assertEquals("Wrong password", (result.exceptionOrNull() as ApplicationError).message)
        assertTrue(connected.isEmpty())
    }

    @Test
    fun addingToTheCartChangesTheCartTheCheckoutLoads() = runBlocking<Unit> {
        signIn()
        val marketCart = CountriesRepository(ShopServerProcess.marketplaceService(), requestFactory).addProduct("101", 2)
        assertEquals(78.0, marketCart?.cart?.total)

        val cart = cartRepository().fetchCart(emptyList(), CachePolicy(cacheEnabled = false)).first().getOrThrow()

        val line = cart?.cart?.vps?.single()?.products?.single()
        assertEquals(101L, line?.id)
        assertEquals(2, line?.quantity)
        assertEquals(listOf(cart), carts)
        CountriesRepository(ShopServerProcess.marketplaceService(), requestFactory).addProduct("101", 0)
    }

    @Test
    fun cachedCartIsLoadedOnceThenServedFromMemory() = runBlocking<Unit> {
        signIn()
        val market = CountriesRepository(ShopServerProcess.marketplaceService(), requestFactory)
        market.addProduct("202", 1)
        val repository = cartRepository()

        val first = repository.fetchCart(emptyList(), CachePolicy(cacheEnabled = true)).first().getOrThrow()
        market.addProduct("202", 3)
        val second = repository.fetchCart(emptyList(), CachePolicy(cacheEnabled = true)).first().getOrThrow()

        assertEquals(1, first?.cart?.vps?.single()?.products?.single()?.quantity)
        assertEquals(first, second)
        market.addProduct("202", 0)
    }

    @Test
    fun emptyCartIsReportedAsNoCart() = runBlocking<Unit> {
        signIn()
        CountriesRepository(ShopServerProcess.marketplaceService(), requestFactory).addProduct("101", 0)

        val result = cartRepository().fetchCart(emptyList(), CachePolicy(cacheEnabled = false)).first()

        assertEquals("No Cart", result.exceptionOrNull()?.message)
        assertEquals(listOf<CartResult?>(null), carts)
        assertNull(result.getOrNull())
    }

    @Test
    fun twoRelaysOfOneZipCodeKeepTheirOwnHours() = runBlocking<Unit> {
        val repository = cartRepository()

        val first = repository.fetchRelayHourInfo(9001, "69000", -1, CachePolicy(cacheEnabled = true)).first().getOrThrow()
        val second = repository.fetchRelayHourInfo(9002, "69000", -1, CachePolicy(cacheEnabled = true)).first().getOrThrow()

        assertEquals("Tabac du Centre, 2 rue Neuve, 69001 Lyon", first.info)
        assertEquals("Librairie Bellecour, 8 place Bellecour, 69002 Lyon", second.info)
    }

    @Test
    fun aDocumentDownloadsAsItsBytes() = runBlocking<Unit> {
        val bytes = ShopServerProcess.documentService().downloadDocument(ShopServerProcess.start() + "documents/terms.pdf").use { it.bytes() }

        assertEquals("%PDF", String(bytes, 0, 4))
    }
}
