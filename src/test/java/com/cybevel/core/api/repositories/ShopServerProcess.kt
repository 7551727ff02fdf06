package com.cybevel.core.api.repositories

import android.content.Context
import com.cybevel.core.api.services.CartService
import com.cybevel.core.api.services.CatalogService
import com.cybevel.core.api.services.ClientService
import com.cybevel.core.api.services.DocumentService
import com.cybevel.core.api.services.MarketplaceService
import com.cybevel.core.exposed.models.Request
import com.cybevel.core.exposed.models.RequestFactory
import com.google.android.exoplayer2.extractor.ts.g
import com.google.android.exoplayer2.extractor.ts.p
import com.squareup.moshi.E
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Starts stubs/server/ShopServer.java as a separate program on a free port and points the "store.server"
 * setting at it; the services are built with the app's Moshi converter against that base Uri.
 */
object ShopServerProcess {
    private var process: Process? = null

    fun start(): String {
        // A test class in another Robolectric sandbox (such as one drawing with native graphics) holds its own copy of
        // this object: it finds the server an earlier class started, so every test of the run talks to one shop.
        System.getProperty("store.server")?.let { url ->
            if (process?.isAlive == true || runCatching { Socket("127.0.0.1", java.net.URI(url).port).close() }.isSuccess) return url
        }
        var root = File(System.getProperty("user.dir")).absoluteFile
        while (!File(root, "stubs/server/ShopServer.java").exists()) root = root.parentFile ?: error("stubs/server not found")
        val port = ServerSocket(0).use { it.localPort }
        val java = File(System.getProperty("java.home"), "bin/java").path
        process = ProcessBuilder(java, "stubs/server/ShopServer.java", port.toString())
            .directory(root).redirectErrorStream(true).redirectOutput(File(System.getProperty("java.io.tmpdir"), "shopserver-$port.log"))
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
        val deadline = System.currentTimeMillis() + 60_000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            check(process!!.isAlive && System.currentTimeMillis() < deadline) { "ShopServer did not start" }
            Thread.sleep(200)
        }
        return "http://127.0.0.1:$port/".also { System.setProperty("store.server", it) }
    }

    private fun retrofit(): Retrofit = Retrofit.Builder()
        .client(OkHttpClient())
        .addConverterFactory(retrofit2.converter.moshi.a(E(g(2))))
        .baseUrl(start() + "base/")
        .build()

    fun catalogService(): CatalogService = retrofit().create(CatalogService::class.java)
    fun clientService(): ClientService = retrofit().create(ClientService::class.java)
    fun cartService(): CartService = retrofit().create(CartService::class.java)
    fun documentService(): DocumentService = retrofit().create(DocumentService::class.java)
    fun marketplaceService(): MarketplaceService = retrofit().create(MarketplaceService::class.java)

    /** Headers as the app sends them: the client number it stored after signing in. */
    fun requestFactory(context: Context): RequestFactory = object : RequestFactory {
        override fun request(): Request = Request(context).apply {
            addHeader("Content-Type", "application/json")
            addHeader("client_num", p.M("client_num", null))
        }
    }
}
