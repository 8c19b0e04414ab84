package com.lorbelix.saveig.network.datasource;

import android.net.ConnectivityManager;

import com.lorbelix.saveig.network.retrofit.ApiService;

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
public final class LoadUserInfoDataSource_Factory implements Factory<LoadUserInfoDataSource> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  // The ConnectivityManager comes through a provider, so the component decides where it is
  // obtained; this factory only forwards it.
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public LoadUserInfoDataSource_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public LoadUserInfoDataSource get() {
    // Each call resolves all three dependencies again, so instances share objects only if the
    // bindings behind these providers do.
    return newInstance(apiServiceProvider.get(), compositeDisposableProvider.get(), connectivityManagerProvider.get());
  }

  public static LoadUserInfoDataSource_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new LoadUserInfoDataSource_Factory(apiServiceProvider, compositeDisposableProvider, connectivityManagerProvider);
  }

  public static LoadUserInfoDataSource newInstance(ApiService apiService,
      CompositeDisposable compositeDisposable, ConnectivityManager connectivityManager) {
    // Constructor order is service, disposable container, connectivity manager.
    return new LoadUserInfoDataSource(apiService, compositeDisposable, connectivityManager);
  }
}
