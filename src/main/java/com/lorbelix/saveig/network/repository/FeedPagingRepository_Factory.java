/*
 * Creates FeedPagingRepository objects for Dagger from an ApiService provider. get() asks the
 * provider for the service and passes it to newInstance, which invokes the constructor. create()
 * is a static way to wrap a provider in a new factory.
 */
package com.lorbelix.saveig.network.repository;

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
public final class FeedPagingRepository_Factory implements Factory<FeedPagingRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public FeedPagingRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeedPagingRepository get() {
    // The provider is consulted on every call, and a new repository is returned each time since
    // nothing is stored.
    return newInstance(apiServiceProvider.get());
  }

  public static FeedPagingRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new FeedPagingRepository_Factory(apiServiceProvider);
  }

  public static FeedPagingRepository newInstance(ApiService apiService) {
    return new FeedPagingRepository(apiService);
  }
}
