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
public final class LoadMediaSuggestDataSource_Factory implements Factory<LoadMediaSuggestDataSource> {
  private final Provider<ApiService> apiInterfaceProvider;

  public LoadMediaSuggestDataSource_Factory(Provider<ApiService> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public LoadMediaSuggestDataSource get() {
    // The service is fetched on each call; whether it is shared depends on the provider's binding.
    return newInstance(apiInterfaceProvider.get());
  }

  public static LoadMediaSuggestDataSource_Factory create(
      Provider<ApiService> apiInterfaceProvider) {
    return new LoadMediaSuggestDataSource_Factory(apiInterfaceProvider);
  }

  public static LoadMediaSuggestDataSource newInstance(ApiService apiInterface) {
    return new LoadMediaSuggestDataSource(apiInterface);
  }
}
