/*
 * Hilt module for the app-wide component that supplies the ConnectivityManager read by
 * isNetworkAvailable, the MyApp instance under the AppContext qualifier, and a
 * CompositeDisposable.
 */
package com.lorbelix.saveig.di

import android.content.Context
import android.net.ConnectivityManager
import com.lorbelix.saveig.MyApp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.disposables.CompositeDisposable

@Module
@InstallIn(SingletonComponent::class)
object ContextModule {
    @Provides
    fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Throws ClassCastException unless the application context is the MyApp instance.
     */
    @Provides
    @AppContext
    fun provideApplication(@ApplicationContext context: Context): MyApp = context as MyApp

    /**
     * Unscoped, so every injection gets a new CompositeDisposable, and only its holder can dispose
     * it.
     */
    @Provides
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()
}

/** True when the phone has a connected network. */
@Suppress("DEPRECATION")
fun isNetworkAvailable(connectivityManager: ConnectivityManager): Boolean =
    connectivityManager.activeNetworkInfo?.isConnected == true
