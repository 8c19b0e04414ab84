/*
 * Builds MainActivityViewModel instances for Hilt by holding one javax.inject.Provider for each of
 * the view model's eighteen constructor dependencies and resolving them only when an instance is
 * requested. The constructor and create just store the providers. Each get() then pulls a value
 * from every provider in the view model's constructor order and passes them to newInstance, the
 * only place that calls the MainActivityViewModel constructor. Whether a dependency is shared
 * between view models or built fresh is decided by its provider, not by this class.
 */
package com.lorbelix.saveig.viewmodel;

import android.net.ConnectivityManager;

import androidx.lifecycle.SavedStateHandle;

import com.lorbelix.saveig.MyApp;
import com.lorbelix.saveig.database.repository.FavoriteRepository;
import com.lorbelix.saveig.database.repository.FollowingRepository;
import com.lorbelix.saveig.database.repository.MediaCommonRepository;
import com.lorbelix.saveig.database.repository.MediaDownloadRepository;
import com.lorbelix.saveig.database.repository.UserRepository;
import com.lorbelix.saveig.database.repository.UserSearchRepository;
import com.lorbelix.saveig.network.datasource.GetLinkVideoDataSource;
import com.lorbelix.saveig.network.repository.DownLoadFileCommonRepository;
import com.lorbelix.saveig.network.repository.FeedPagingRepository;
import com.lorbelix.saveig.network.repository.LoadUserFollowingRepository;
import com.lorbelix.saveig.network.repository.LoadUserInfoRepository;
import com.lorbelix.saveig.network.repository.LoadUserSearchRepository;
import com.lorbelix.saveig.network.repository.StoryPagingRepository;
import com.lorbelix.saveig.network.repository.UserFollowingRepository;
import com.lorbelix.saveig.network.retrofit.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.lorbelix.saveig.di.AppContext")
@DaggerGenerated
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Every provider field is final and is set once in the constructor. Storing providers rather
   * than values means no repository, service or data source is created until get() is called.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<MediaDownloadRepository> mediaDownloadRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FollowingRepository> followingRepositoryProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<UserSearchRepository> userSearchRepositoryProvider;

  private final Provider<MediaCommonRepository> mediaCommonRepositoryProvider;

  private final Provider<DownLoadFileCommonRepository> downLoadFileCommonRepositoryProvider;

  private final Provider<LoadUserSearchRepository> loadUserSearchRepositoryProvider;

  private final Provider<LoadUserInfoRepository> loadUserInfoRepositoryProvider;

  private final Provider<LoadUserFollowingRepository> loadUserFollowingRepositoryProvider;

  private final Provider<StoryPagingRepository> storyPagingRepositoryProvider;

  private final Provider<UserFollowingRepository> userFollowingRepositoryProvider;

  private final Provider<FeedPagingRepository> feedPagingRepositoryProvider;

  /**
   * The ConnectivityManager arrives through a provider like the repositories do, so this class
   * never looks up the system service itself.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<GetLinkVideoDataSource> getLinkVideoDataSourceProvider;

  /**
   * Supplies the MyApp instance that becomes the view model's application argument, the
   * seventeenth of the eighteen.
   */
  private final Provider<MyApp> applicationProvider;

  /**
   * The SavedStateHandle is resolved on every get() like the other dependencies, so each view
   * model receives whatever handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> handleProvider;

  /**
   * Stores the providers without checking them for null. A null provider only fails, with a
   * NullPointerException, at the first get() that dereferences it.
   */
  public MainActivityViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<MediaDownloadRepository> mediaDownloadRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FollowingRepository> followingRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<UserSearchRepository> userSearchRepositoryProvider,
      Provider<MediaCommonRepository> mediaCommonRepositoryProvider,
      Provider<DownLoadFileCommonRepository> downLoadFileCommonRepositoryProvider,
      Provider<LoadUserSearchRepository> loadUserSearchRepositoryProvider,
      Provider<LoadUserInfoRepository> loadUserInfoRepositoryProvider,
      Provider<LoadUserFollowingRepository> loadUserFollowingRepositoryProvider,
      Provider<StoryPagingRepository> storyPagingRepositoryProvider,
      Provider<UserFollowingRepository> userFollowingRepositoryProvider,
      Provider<FeedPagingRepository> feedPagingRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<GetLinkVideoDataSource> getLinkVideoDataSourceProvider,
      Provider<MyApp> applicationProvider, Provider<SavedStateHandle> handleProvider) {
    // The assignments only copy references. Their order has no effect, because nothing is resolved
    // here.
    this.apiServiceProvider = apiServiceProvider;
    this.mediaDownloadRepositoryProvider = mediaDownloadRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.followingRepositoryProvider = followingRepositoryProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.userSearchRepositoryProvider = userSearchRepositoryProvider;
    this.mediaCommonRepositoryProvider = mediaCommonRepositoryProvider;
    this.downLoadFileCommonRepositoryProvider = downLoadFileCommonRepositoryProvider;
    this.loadUserSearchRepositoryProvider = loadUserSearchRepositoryProvider;
    this.loadUserInfoRepositoryProvider = loadUserInfoRepositoryProvider;
    this.loadUserFollowingRepositoryProvider = loadUserFollowingRepositoryProvider;
    this.storyPagingRepositoryProvider = storyPagingRepositoryProvider;
    this.userFollowingRepositoryProvider = userFollowingRepositoryProvider;
    this.feedPagingRepositoryProvider = feedPagingRepositoryProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.getLinkVideoDataSourceProvider = getLinkVideoDataSourceProvider;
    this.applicationProvider = applicationProvider;
    this.handleProvider = handleProvider;
  }

  /**
   * Required by Dagger's Factory interface. Each call builds a new MainActivityViewModel.
   */
  @Override
  public MainActivityViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in order from
    // apiServiceProvider to handleProvider. If any provider throws, that exception propagates and
    // no view model is built, but values already fetched from earlier providers are not rolled
    // back.
    return newInstance(apiServiceProvider.get(), mediaDownloadRepositoryProvider.get(), userRepositoryProvider.get(), followingRepositoryProvider.get(), favoriteRepositoryProvider.get(), userSearchRepositoryProvider.get(), mediaCommonRepositoryProvider.get(), downLoadFileCommonRepositoryProvider.get(), loadUserSearchRepositoryProvider.get(), loadUserInfoRepositoryProvider.get(), loadUserFollowingRepositoryProvider.get(), storyPagingRepositoryProvider.get(), userFollowingRepositoryProvider.get(), feedPagingRepositoryProvider.get(), connectivityManagerProvider.get(), getLinkVideoDataSourceProvider.get(), applicationProvider.get(), handleProvider.get());
  }

  /**
   * Static entry point used by component wiring and equivalent to calling the constructor. Unlike
   * the key-set factories, it returns a new factory object on every call rather than a shared one.
   */
  public static MainActivityViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<MediaDownloadRepository> mediaDownloadRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FollowingRepository> followingRepositoryProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<UserSearchRepository> userSearchRepositoryProvider,
      Provider<MediaCommonRepository> mediaCommonRepositoryProvider,
      Provider<DownLoadFileCommonRepository> downLoadFileCommonRepositoryProvider,
      Provider<LoadUserSearchRepository> loadUserSearchRepositoryProvider,
      Provider<LoadUserInfoRepository> loadUserInfoRepositoryProvider,
      Provider<LoadUserFollowingRepository> loadUserFollowingRepositoryProvider,
      Provider<StoryPagingRepository> storyPagingRepositoryProvider,
      Provider<UserFollowingRepository> userFollowingRepositoryProvider,
      Provider<FeedPagingRepository> feedPagingRepositoryProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<GetLinkVideoDataSource> getLinkVideoDataSourceProvider,
      Provider<MyApp> applicationProvider, Provider<SavedStateHandle> handleProvider) {
    // Passes the eighteen providers straight through in the same order as the parameters. Swapping
    // two providers of different types would fail to compile, not misroute silently.
    return new MainActivityViewModel_Factory(apiServiceProvider, mediaDownloadRepositoryProvider, userRepositoryProvider, followingRepositoryProvider, favoriteRepositoryProvider, userSearchRepositoryProvider, mediaCommonRepositoryProvider, downLoadFileCommonRepositoryProvider, loadUserSearchRepositoryProvider, loadUserInfoRepositoryProvider, loadUserFollowingRepositoryProvider, storyPagingRepositoryProvider, userFollowingRepositoryProvider, feedPagingRepositoryProvider, connectivityManagerProvider, getLinkVideoDataSourceProvider, applicationProvider, handleProvider);
  }

  /**
   * Takes values that are already resolved, so a MainActivityViewModel can be built directly with
   * hand-made dependencies and no providers. Its parameter list mirrors the view model constructor
   * one to one.
   */
  public static MainActivityViewModel newInstance(ApiService apiService,
      MediaDownloadRepository mediaDownloadRepository, UserRepository userRepository,
      FollowingRepository followingRepository, FavoriteRepository favoriteRepository,
      UserSearchRepository userSearchRepository, MediaCommonRepository mediaCommonRepository,
      DownLoadFileCommonRepository downLoadFileCommonRepository,
      LoadUserSearchRepository loadUserSearchRepository,
      LoadUserInfoRepository loadUserInfoRepository,
      LoadUserFollowingRepository loadUserFollowingRepository,
      StoryPagingRepository storyPagingRepository,
      UserFollowingRepository userFollowingRepository,
      FeedPagingRepository feedPagingRepository, ConnectivityManager connectivityManager,
      GetLinkVideoDataSource getLinkVideoDataSource, MyApp application, SavedStateHandle handle) {
    // Forwards all eighteen arguments unchanged. Any validation of them happens inside the
    // MainActivityViewModel constructor, not here.
    return new MainActivityViewModel(apiService, mediaDownloadRepository, userRepository, followingRepository, favoriteRepository, userSearchRepository, mediaCommonRepository, downLoadFileCommonRepository, loadUserSearchRepository, loadUserInfoRepository, loadUserFollowingRepository, storyPagingRepository, userFollowingRepository, feedPagingRepository, connectivityManager, getLinkVideoDataSource, application, handle);
  }
}
