package com.lorbelix.saveig.network.datasource;

import com.lorbelix.saveig.database.repository.FollowingRepository;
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
public final class LoadUserFollowingDataSource_Factory implements Factory<LoadUserFollowingDataSource> {
  private final Provider<ApiService> apiInterfaceProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  // The repository provider gives the data source access to locally stored following data
  // alongside the API.
  private final Provider<FollowingRepository> followingRepositoryProvider;

  public LoadUserFollowingDataSource_Factory(Provider<ApiService> apiInterfaceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FollowingRepository> followingRepositoryProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.followingRepositoryProvider = followingRepositoryProvider;
  }

  @Override
  public LoadUserFollowingDataSource get() {
    // The providers are called left to right: service, then disposable container, then repository;
    // an exception in one stops the rest.
    return newInstance(apiInterfaceProvider.get(), compositeDisposableProvider.get(), followingRepositoryProvider.get());
  }

  public static LoadUserFollowingDataSource_Factory create(
      Provider<ApiService> apiInterfaceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FollowingRepository> followingRepositoryProvider) {
    return new LoadUserFollowingDataSource_Factory(apiInterfaceProvider, compositeDisposableProvider, followingRepositoryProvider);
  }

  public static LoadUserFollowingDataSource newInstance(ApiService apiInterface,
      CompositeDisposable compositeDisposable, FollowingRepository followingRepository) {
    // The order must match the constructor's parameters; swapping the two non-service arguments
    // would not compile, because their types differ.
    return new LoadUserFollowingDataSource(apiInterface, compositeDisposable, followingRepository);
  }
}
