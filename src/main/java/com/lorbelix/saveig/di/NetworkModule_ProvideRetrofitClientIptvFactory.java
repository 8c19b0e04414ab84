/*
 * Builds the IPTV Retrofit client by passing a base URL, OkHttp client and converter factory
 * straight through to NetworkModule.
 */
package com.lorbelix.saveig.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideRetrofitClientIptvFactory implements Provider {

  public static Retrofit provideRetrofitClientIptv(NetworkModule instance, String baseUrl,
      OkHttpClient okHttpClient, Converter.Factory factory) {
    // The arguments are not checked here; only the returned Retrofit is null-checked.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitClientIptv(baseUrl, okHttpClient, factory));
  }
}
