package com.lorbelix.saveig.network.datasource;

import android.net.ConnectivityManager;

import com.lorbelix.saveig.network.retrofit.ApiClientIptv;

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
public final class LoadUserSearchDataSource_Factory implements Factory<LoadUserSearchDataSource> {
  // Unlike most sibling factories, this one takes an ApiClientIptv rather than an ApiService.
  private final Provider<ApiClientIptv> apiClientIptvProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public LoadUserSearchDataSource_Factory(Provider<ApiClientIptv> apiClientIptvProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.apiClientIptvProvider = apiClientIptvProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public LoadUserSearchDataSource get() {
    // The providers are called left to right, so the client is resolved first; any exception from
    // a provider ends the call with no data source built.
    return newInstance(apiClientIptvProvider.get(), compositeDisposableProvider.get(), connectivityManagerProvider.get());
  }

  public static LoadUserSearchDataSource_Factory create(
      Provider<ApiClientIptv> apiClientIptvProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new LoadUserSearchDataSource_Factory(apiClientIptvProvider, compositeDisposableProvider, connectivityManagerProvider);
  }

  public static LoadUserSearchDataSource newInstance(ApiClientIptv apiClientIptv,
      CompositeDisposable compositeDisposable, ConnectivityManager connectivityManager) {
    // Argument order must match the constructor's parameters: client, disposable container,
    // connectivity manager.
    return new LoadUserSearchDataSource(apiClientIptv, compositeDisposable, connectivityManager);
  }
}
