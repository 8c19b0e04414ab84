/*
 * Starts the MediaService once per process and builds the app's network objects through its own
 * NetworkModule and ContextModule, so tests talk to the app's real clients aimed at that service.
 * The init block must run before the properties below it: it starts the service and sets the URL
 * property before NetworkModule is built, and it reloads the service data for this test. All
 * services share one OkHttp client built over one ConnectivityManager, so offline() cuts them all.
 * waitFor and await poll by idling the main looper until a value appears.
 */
package com.lorbelix.saveig.network

import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import com.lorbelix.saveig.di.ContextModule
import com.lorbelix.saveig.di.ContextModule_ProvideConnectivityManagerFactory
import com.lorbelix.saveig.di.NetworkModule
import com.lorbelix.saveig.di.NetworkModule_ProvideApiClientIptvFactory
import com.lorbelix.saveig.di.NetworkModule_ProvideBaseURLIptvFactory
import com.lorbelix.saveig.di.NetworkModule_ProvideRetrofitClientIptvFactory
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The media-service stand-in, started once in this process, and the app's network objects as its modules provide them. */
class StandIn {
    companion object {
        /**
         * Lazy in the companion, so the service starts only once per process; port 0 lets the
         * system pick a free port, which start returns, and the URL is set as the
         * saveig.service.url system property.
         */
        val base: String by lazy {
            "http://127.0.0.1:${MediaService.start(0)}/".also { System.setProperty("saveig.service.url", it) }
        }
    }

    init {
        // Touching base here starts the service and sets the property before the network module
        // below is built, since Kotlin runs init blocks and property initializers in the order
        // they are written.
        base
        // Each test starts from the stand-in's data as shipped.
        MediaService.load()
        // FileProvider keeps the folders of the first application it served; each test's application has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    val app = RuntimeEnvironment.getApplication()
    val module = NetworkModule()
    /**
     * Shadowed by offline(), so every client built over it sees the same connectivity.
     */
    val connectivityManager = ContextModule_ProvideConnectivityManagerFactory.provideConnectivityManager(app)
    /**
     * One client serves all three APIs, so they all pass through the same connectivity check.
     */
    private val okHttpClient = module.provideOkHttpClient(connectivityManager)
    private val converter = module.provideConverterFactory()
    val apiService = module.provideApiService(okHttpClient, converter)
    val apiWebService = module.provideApiWebService(okHttpClient, converter)
    /**
     * Built through the generated factories, with the IPTV base URL the module provides.
     */
    val apiClientIptv = NetworkModule_ProvideApiClientIptvFactory.provideApiClientIptv(
        module, NetworkModule_ProvideRetrofitClientIptvFactory.provideRetrofitClientIptv(
            module, NetworkModule_ProvideBaseURLIptvFactory.provideBaseURLIptv(module), okHttpClient, converter
        )
    )

    /**
     * Gives a new CompositeDisposable on each call, one per data source.
     */
    fun compositeDisposable() = ContextModule.provideCompositeDisposable()

    /** The phone loses its connection. */
    fun offline() = shadowOf(connectivityManager).setActiveNetworkInfo(null)

    /** Runs the main looper until the live data holds a value that passes done. */
    fun <T> LiveData<T>.await(done: (T) -> Boolean): T = waitFor { value?.takeIf(done) }

    /**
     * Polls up to 30 seconds: each round runs the main looper's pending work, returns the first
     * non-null value, and otherwise sleeps 10 ms so background threads can move on; past the limit
     * it fails with "timed out".
     */
    fun <T : Any> waitFor(found: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            found()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
