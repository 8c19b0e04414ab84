/*
 * Builds the IPTV API client through a static helper that passes the given Retrofit instance to
 * NetworkModule.
 */
package com.lorbelix.saveig.di;

import com.lorbelix.saveig.network.retrofit.ApiClientIptv;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideApiClientIptvFactory implements Provider {

  public static ApiClientIptv provideApiClientIptv(NetworkModule instance, Retrofit retrofit) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiClientIptv(retrofit));
  }
}
