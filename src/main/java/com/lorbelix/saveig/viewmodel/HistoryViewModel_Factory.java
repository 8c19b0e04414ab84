/*
 * Builds HistoryViewModel for Dagger from six providers held since construction. create() only
 * stores the providers; each get() then resolves them in constructor order and passes the results
 * to newInstance(), which calls the HistoryViewModel constructor. Two parameters share the type
 * MediaDownloadRepository, so their order here must follow the constructor's.
 */
package com.lorbelix.saveig.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lorbelix.saveig.MyApp;
import com.lorbelix.saveig.database.repository.MediaDownloadRepository;
import com.lorbelix.saveig.database.repository.UserRepository;
import com.lorbelix.saveig.network.repository.LoadUserSearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.lorbelix.saveig.di.AppContext")
@DaggerGenerated
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  /**
   * Feeds the first of the two MediaDownloadRepository arguments; the type checker cannot catch a
   * swap with the next field because both have the same type.
   */
  private final Provider<MediaDownloadRepository> mediaDownLoadRepositoryProvider;

  private final Provider<MediaDownloadRepository> mediaDownloadRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoadUserSearchRepository> loadUserSearchRepositoryProvider;

  /**
   * Supplies the application object passed as the constructor's context argument.
   */
  private final Provider<MyApp> contextProvider;

  /**
   * Supplies the SavedStateHandle tied to the model being created.
   */
  private final Provider<SavedStateHandle> handleProvider;

  public HistoryViewModel_Factory(Provider<MediaDownloadRepository> mediaDownLoadRepositoryProvider,
      Provider<MediaDownloadRepository> mediaDownloadRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoadUserSearchRepository> loadUserSearchRepositoryProvider,
      Provider<MyApp> contextProvider, Provider<SavedStateHandle> handleProvider) {
    this.mediaDownLoadRepositoryProvider = mediaDownLoadRepositoryProvider;
    this.mediaDownloadRepositoryProvider = mediaDownloadRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loadUserSearchRepositoryProvider = loadUserSearchRepositoryProvider;
    this.contextProvider = contextProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Every call asks each provider again, so a fresh HistoryViewModel results each time, and
    // unscoped dependencies are new instances too.
    return newInstance(mediaDownLoadRepositoryProvider.get(), mediaDownloadRepositoryProvider.get(), userRepositoryProvider.get(), loadUserSearchRepositoryProvider.get(), contextProvider.get(), handleProvider.get());
  }

  /**
   * Resolves nothing yet; dependencies are first requested when get() runs.
   */
  public static HistoryViewModel_Factory create(
      Provider<MediaDownloadRepository> mediaDownLoadRepositoryProvider,
      Provider<MediaDownloadRepository> mediaDownloadRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoadUserSearchRepository> loadUserSearchRepositoryProvider,
      Provider<MyApp> contextProvider, Provider<SavedStateHandle> handleProvider) {
    return new HistoryViewModel_Factory(mediaDownLoadRepositoryProvider, mediaDownloadRepositoryProvider, userRepositoryProvider, loadUserSearchRepositoryProvider, contextProvider, handleProvider);
  }

  /**
   * Takes already-built dependencies, letting callers bypass the providers, for example to build
   * the model with chosen repositories.
   */
  public static HistoryViewModel newInstance(MediaDownloadRepository mediaDownLoadRepository,
      MediaDownloadRepository mediaDownloadRepository, UserRepository userRepository,
      LoadUserSearchRepository loadUserSearchRepository, MyApp context,
      SavedStateHandle handle) {
    return new HistoryViewModel(mediaDownLoadRepository, mediaDownloadRepository, userRepository, loadUserSearchRepository, context, handle);
  }
}
