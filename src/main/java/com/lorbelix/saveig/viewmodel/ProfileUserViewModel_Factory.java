/*
 * Builds ProfileUserViewModel instances for dependency injection from eleven providers. They cover
 * the API service, local repositories for downloads, media, users and favorites, network
 * repositories for user search and highlights, a follow data source, the system
 * ConnectivityManager, the MyApp application and a SavedStateHandle. The constructor or create
 * stores the providers once. Each get call then draws one value from every provider and passes
 * them, in constructor order, to newInstance.
 */
package com.lorbelix.saveig.viewmodel;

import android.net.ConnectivityManager;

import androidx.lifecycle.SavedStateHandle;

import com.lorbelix.saveig.MyApp;
import com.lorbelix.saveig.database.repository.FavoriteRepository;
import com.lorbelix.saveig.database.repository.MediaCommonRepository;
import com.lorbelix.saveig.database.repository.MediaDownloadRepository;
import com.lorbelix.saveig.database.repository.UserRepository;
import com.lorbelix.saveig.network.datasource.FollowDataSource;
import com.lorbelix.saveig.network.repository.LoadHighLightUserRepository;
import com.lorbelix.saveig.network.repository.LoadUserSearchRepository;
import com.lorbelix.saveig.network.retrofit.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that a dependency of this view model carries the AppContext
 * qualifier; nothing in this class reads it.
 */
@ScopeMetadata
@QualifierMetadata("com.lorbelix.saveig.di.AppContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileUserViewModel_Factory implements Factory<ProfileUserViewModel> {
  // Every field is final and set once in the constructor, so a factory's providers never change
  // after it is built.
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MediaDownloadRepository> mediaDownloadRepositoryProvider;

  private final Provider<MediaCommonRepository> mediaCommonRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<LoadUserSearchRepository> loadUserSearchRepositoryProvider;

  private final Provider<LoadHighLightUserRepository> loadHighLightUserRepositoryProvider;

  private final Provider<FollowDataSource> followDataSourceProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<MyApp> applicationProvider;

  private final Provider<SavedStateHandle> handleProvider;

  // The parameter order here, in create, in get and in newInstance mirrors the
  // ProfileUserViewModel constructor; adding or reordering a dependency means changing all four
  // together.
  public ProfileUserViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<MediaDownloadRepository> mediaDownloadRepositoryProvider,
      Provider<MediaCommonRepository> mediaCommonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<LoadUserSearchRepository> loadUserSearchRepositoryProvider,
      Provider<LoadHighLightUserRepository> loadHighLightUserRepositoryProvider,
      Provider<FollowDataSource> followDataSourceProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<MyApp> applicationProvider, Provider<SavedStateHandle> handleProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.mediaDownloadRepositoryProvider = mediaDownloadRepositoryProvider;
    this.mediaCommonRepositoryProvider = mediaCommonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.loadUserSearchRepositoryProvider = loadUserSearchRepositoryProvider;
    this.loadHighLightUserRepositoryProvider = loadHighLightUserRepositoryProvider;
    this.followDataSourceProvider = followDataSourceProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.applicationProvider = applicationProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public ProfileUserViewModel get() {
    // One get call queries all eleven providers, left to right, before the constructor runs; if
    // any provider throws, the exception propagates and no view model is built.
    return newInstance(apiServiceProvider.get(), mediaDownloadRepositoryProvider.get(), mediaCommonRepositoryProvider.get(), userRepositoryProvider.get(), favoriteRepositoryProvider.get(), loadUserSearchRepositoryProvider.get(), loadHighLightUserRepositoryProvider.get(), followDataSourceProvider.get(), connectivityManagerProvider.get(), applicationProvider.get(), handleProvider.get());
  }

  // Static equivalent of the constructor; it does no caching, so each call returns a new factory.
  public static ProfileUserViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<MediaDownloadRepository> mediaDownloadRepositoryProvider,
      Provider<MediaCommonRepository> mediaCommonRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<LoadUserSearchRepository> loadUserSearchRepositoryProvider,
      Provider<LoadHighLightUserRepository> loadHighLightUserRepositoryProvider,
      Provider<FollowDataSource> followDataSourceProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<MyApp> applicationProvider, Provider<SavedStateHandle> handleProvider) {
    return new ProfileUserViewModel_Factory(apiServiceProvider, mediaDownloadRepositoryProvider, mediaCommonRepositoryProvider, userRepositoryProvider, favoriteRepositoryProvider, loadUserSearchRepositoryProvider, loadHighLightUserRepositoryProvider, followDataSourceProvider, connectivityManagerProvider, applicationProvider, handleProvider);
  }

  // Builds the view model from already-resolved values without touching any provider; get funnels
  // through here, so any change to how the view model is constructed belongs in this one place.
  public static ProfileUserViewModel newInstance(ApiService apiService,
      MediaDownloadRepository mediaDownloadRepository,
      MediaCommonRepository mediaCommonRepository, UserRepository userRepository,
      FavoriteRepository favoriteRepository, LoadUserSearchRepository loadUserSearchRepository,
      LoadHighLightUserRepository loadHighLightUserRepository,
      FollowDataSource followDataSource, ConnectivityManager connectivityManager,
      MyApp application, SavedStateHandle handle) {
    return new ProfileUserViewModel(apiService, mediaDownloadRepository, mediaCommonRepository, userRepository, favoriteRepository, loadUserSearchRepository, loadHighLightUserRepository, followDataSource, connectivityManager, application, handle);
  }
}
