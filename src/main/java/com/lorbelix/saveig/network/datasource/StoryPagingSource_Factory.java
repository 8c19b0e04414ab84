package com.lorbelix.saveig.network.datasource;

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
    "KotlinInternalInJava",
    "cast"
})
public final class StoryPagingSource_Factory implements Factory<StoryPagingSource> {
  private final Provider<ApiService> apiServiceProvider;

  // The connectivity manager is passed along with the service; this factory does not inspect it.
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public StoryPagingSource_Factory(Provider<ApiService> apiServiceProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public StoryPagingSource get() {
    // The service provider is called before the connectivity one, and each call builds a fresh
    // paging source.
    return newInstance(apiServiceProvider.get(), connectivityManagerProvider.get());
  }

  public static StoryPagingSource_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new StoryPagingSource_Factory(apiServiceProvider, connectivityManagerProvider);
  }

  public static StoryPagingSource newInstance(ApiService apiService,
      ConnectivityManager connectivityManager) {
    return new StoryPagingSource(apiService, connectivityManager);
  }
}
