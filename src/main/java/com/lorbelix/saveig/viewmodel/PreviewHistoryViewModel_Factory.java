/*
 * Builds PreviewHistoryViewModel from three providers: a MediaDownloadRepository, the MyApp
 * application and a SavedStateHandle. They are stored by the constructor or create and resolved on
 * each get(). Unlike the other view model factories here, the repository comes first and the
 * application second, matching the PreviewHistoryViewModel constructor.
 */
package com.lorbelix.saveig.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lorbelix.saveig.MyApp;
import com.lorbelix.saveig.database.repository.MediaDownloadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.lorbelix.saveig.di.AppContext")
@DaggerGenerated
public final class PreviewHistoryViewModel_Factory implements Factory<PreviewHistoryViewModel> {
  /**
   * Keeping a provider rather than the repository itself means the repository is obtained only
   * when a view model is built.
   */
  private final Provider<MediaDownloadRepository> mediaDownLoadRepositoryProvider;

  private final Provider<MyApp> applicationProvider;

  private final Provider<SavedStateHandle> handleProvider;

  public PreviewHistoryViewModel_Factory(
      Provider<MediaDownloadRepository> mediaDownLoadRepositoryProvider,
      Provider<MyApp> applicationProvider, Provider<SavedStateHandle> handleProvider) {
    this.mediaDownLoadRepositoryProvider = mediaDownLoadRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public PreviewHistoryViewModel get() {
    // Resolves the repository first, then the application, then the handle. An exception from any
    // provider propagates and no view model is returned.
    return newInstance(mediaDownLoadRepositoryProvider.get(), applicationProvider.get(), handleProvider.get());
  }

  public static PreviewHistoryViewModel_Factory create(
      Provider<MediaDownloadRepository> mediaDownLoadRepositoryProvider,
      Provider<MyApp> applicationProvider, Provider<SavedStateHandle> handleProvider) {
    return new PreviewHistoryViewModel_Factory(mediaDownLoadRepositoryProvider, applicationProvider, handleProvider);
  }

  /**
   * Accepts already-resolved values. The three parameter types differ, so passing them in the
   * wrong order fails to compile rather than silently swapping them.
   */
  public static PreviewHistoryViewModel newInstance(
      MediaDownloadRepository mediaDownLoadRepository, MyApp application,
      SavedStateHandle handle) {
    return new PreviewHistoryViewModel(mediaDownLoadRepository, application, handle);
  }
}
