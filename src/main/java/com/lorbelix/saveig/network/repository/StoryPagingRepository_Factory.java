/*
 * Builds StoryPagingRepository objects for Dagger from two providers, one for an ApiService and
 * one for an Android ConnectivityManager. get() reads both providers and passes the results to
 * newInstance, which calls the two-argument constructor. The factory stores only the providers, so
 * each get() yields a new repository.
 */
package com.lorbelix.saveig.network.repository;

import android.net.ConnectivityManager;

import com.lorbelix.saveig.network.retrofit.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoryPagingRepository_Factory implements Factory<StoryPagingRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public StoryPagingRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public StoryPagingRepository get() {
    // Java evaluates the arguments left to right, so the ApiService provider is read before the
    // ConnectivityManager one. Their order must match the constructor's parameters; because the
    // two types differ, a swap would not compile.
    return newInstance(apiServiceProvider.get(), connectivityManagerProvider.get());
  }

  public static StoryPagingRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new StoryPagingRepository_Factory(apiServiceProvider, connectivityManagerProvider);
  }

  public static StoryPagingRepository newInstance(ApiService apiService,
      ConnectivityManager connectivityManager) {
    return new StoryPagingRepository(apiService, connectivityManager);
  }
}
