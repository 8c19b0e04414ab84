/*
 * Builds the app's network stack for Hilt in the singleton component: one shared OkHttpClient that
 * refuses requests while offline, a Gson converter, and Retrofit services on three base URLs. Each
 * base URL passes through serviceUrl, so one system property moves every service to another host.
 * The plain String binding feeds the Retrofit provider behind ApiClientIptv, while ApiService and
 * ApiWebService call that builder directly with their own URLs.
 */
package com.lorbelix.saveig.di

import android.net.ConnectivityManager
import com.lorbelix.saveig.network.retrofit.ApiClientIptv
import com.lorbelix.saveig.network.retrofit.ApiService
import com.lorbelix.saveig.network.retrofit.ApiWebService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

const val BASE_URL_WEB = "https://www.instagram.com/graphql/"
const val BASE_URL_IGTV = "https://www.instagram.com/"
const val BASE_URL_APP_FOLLOWING = "https://www.instagram.com/api/v1/"

/**
 * Where the service is reached: the system property "saveig.service.url" (for instance
 * http://127.0.0.1:8123/, the media-service stand-in of stubs/) replaces the host of the URLs above.
 */
fun serviceUrl(url: String): String =
    System.getProperty("saveig.service.url")?.let { url.replaceFirst(BASE_URL_IGTV, it.trimEnd('/') + "/") } ?: url

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    /**
     * Unqualified String binding, injected as the baseUrl of provideRetrofitClientIptv.
     */
    @Provides
    fun provideBaseURLIptv(): String = serviceUrl(BASE_URL_IGTV)

    /** Every call fails with NoConnectivityException, before it is sent, while the phone is offline. */
    @Provides
    @Singleton
    fun provideOkHttpClient(connectivityManager: ConnectivityManager): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            if (!isNetworkAvailable(connectivityManager)) throw NoConnectivityException()
            chain.proceed(chain.request())
        }
        .build()

    @Provides
    fun provideConverterFactory(): Converter.Factory = GsonConverterFactory.create()

    @Provides
    fun provideRetrofitClientIptv(baseUrl: String, okHttpClient: OkHttpClient, factory: Converter.Factory): Retrofit =
        Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient).addConverterFactory(factory).build()

    @Provides
    fun provideApiClientIptv(retrofit: Retrofit): ApiClientIptv = retrofit.create(ApiClientIptv::class.java)

    /**
     * Built by calling the provider directly rather than through Dagger, so it gets its own
     * Retrofit instance on the api/v1 URL.
     */
    @Provides
    @Singleton
    fun provideApiService(okHttpClient: OkHttpClient, factory: Converter.Factory): ApiService =
        provideRetrofitClientIptv(serviceUrl(BASE_URL_APP_FOLLOWING), okHttpClient, factory).create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideApiWebService(okHttpClient: OkHttpClient, factory: Converter.Factory): ApiWebService =
        provideRetrofitClientIptv(serviceUrl(BASE_URL_WEB), okHttpClient, factory).create(ApiWebService::class.java)
}
