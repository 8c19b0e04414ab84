/*
 * Supplies FeedUserPagingRepository instances to Dagger, taking the ApiService from a provider on
 * each get() call and constructing through newInstance. Nothing is cached, so two get() calls give
 * two separate repositories. Those repositories may share one ApiService if the provider hands
 * back the same object.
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
public final class FeedUserPagingRepository_Factory implements Factory<FeedUserPagingRepository> {
  private final Provider<ApiService> apiServiceProvider;

  public FeedUserPagingRepository_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeedUserPagingRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static FeedUserPagingRepository_Factory create(Provider<ApiService> apiServiceProvider) {
    return new FeedUserPagingRepository_Factory(apiServiceProvider);
  }

  // Callable directly with an ApiService, skipping the provider entirely.
  public static FeedUserPagingRepository newInstance(ApiService apiService) {
    return new FeedUserPagingRepository(apiService);
  }
}
