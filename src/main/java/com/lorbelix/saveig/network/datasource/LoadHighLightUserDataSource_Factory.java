package com.lorbelix.saveig.network.datasource;

import android.net.ConnectivityManager;

import com.lorbelix.saveig.network.retrofit.ApiWebService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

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
public final class LoadHighLightUserDataSource_Factory implements Factory<LoadHighLightUserDataSource> {
  // Typed as ApiWebService, not the ApiService that most sibling factories take.
  private final Provider<ApiWebService> apiInterfaceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public LoadHighLightUserDataSource_Factory(Provider<ApiWebService> apiInterfaceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public LoadHighLightUserDataSource get() {
    // The providers are called left to right, so the ApiWebService is resolved before the other
    // two; a failure in one stops the rest.
    return newInstance(apiInterfaceProvider.get(), compositeDisposableProvider.get(), connectivityManagerProvider.get());
  }

  public static LoadHighLightUserDataSource_Factory create(
      Provider<ApiWebService> apiInterfaceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new LoadHighLightUserDataSource_Factory(apiInterfaceProvider, compositeDisposableProvider, connectivityManagerProvider);
  }

  public static LoadHighLightUserDataSource newInstance(ApiWebService apiInterface,
      CompositeDisposable compositeDisposable, ConnectivityManager connectivityManager) {
    // Argument positions must match the constructor: service, disposable container, connectivity
    // manager.
    return new LoadHighLightUserDataSource(apiInterface, compositeDisposable, connectivityManager);
  }
}
