package com.lorbelix.saveig.network.datasource;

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
    "KotlinInternalInJava",
    "cast"
})
public final class FeedPagingSource_Factory implements Factory<FeedPagingSource> {
  private final Provider<ApiService> apiServiceProvider;

  public FeedPagingSource_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeedPagingSource get() {
    // Returns a new paging source on every call, even when the ApiService instance is shared.
    return newInstance(apiServiceProvider.get());
  }

  public static FeedPagingSource_Factory create(Provider<ApiService> apiServiceProvider) {
    return new FeedPagingSource_Factory(apiServiceProvider);
  }

  public static FeedPagingSource newInstance(ApiService apiService) {
    return new FeedPagingSource(apiService);
  }
}
