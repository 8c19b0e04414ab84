/*
 * Builds PreviewStoryViewModel instances for dependency injection from five providers: a
 * media-common repository, a media-download repository, a user repository, the MyApp application
 * and a SavedStateHandle. The constructor or create stores the providers once. Each later get call
 * then draws one value from every provider and hands them to newInstance, which runs the view
 * model constructor.
 */
package com.lorbelix.saveig.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lorbelix.saveig.MyApp;
import com.lorbelix.saveig.database.repository.MediaCommonRepository;
import com.lorbelix.saveig.database.repository.MediaDownloadRepository;
import com.lorbelix.saveig.database.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that one of the injected dependencies carries the AppContext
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
public final class PreviewStoryViewModel_Factory implements Factory<PreviewStoryViewModel> {
  // Providers are held instead of values so that every get call can ask for dependencies again;
  // whether a provider returns a new or a shared object is decided by its binding, not here.
  private final Provider<MediaCommonRepository> mediaCommonRepositoryProvider;

  private final Provider<MediaDownloadRepository> mediaDownloadRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyApp> applicationProvider;

  private final Provider<SavedStateHandle> handleProvider;

  public PreviewStoryViewModel_Factory(Provider<MediaCommonRepository> mediaCommonRepositoryProvider,
      Provider<MediaDownloadRepository> mediaDownloadRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<MyApp> applicationProvider,
      Provider<SavedStateHandle> handleProvider) {
    this.mediaCommonRepositoryProvider = mediaCommonRepositoryProvider;
    this.mediaDownloadRepositoryProvider = mediaDownloadRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public PreviewStoryViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order on every call, and each call yields a new view model.
    return newInstance(mediaCommonRepositoryProvider.get(), mediaDownloadRepositoryProvider.get(), userRepositoryProvider.get(), applicationProvider.get(), handleProvider.get());
  }

  public static PreviewStoryViewModel_Factory create(
      Provider<MediaCommonRepository> mediaCommonRepositoryProvider,
      Provider<MediaDownloadRepository> mediaDownloadRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<MyApp> applicationProvider,
      Provider<SavedStateHandle> handleProvider) {
    return new PreviewStoryViewModel_Factory(mediaCommonRepositoryProvider, mediaDownloadRepositoryProvider, userRepositoryProvider, applicationProvider, handleProvider);
  }

  // Builds the view model from values the caller already holds, touching no provider; the argument
  // order must match the PreviewStoryViewModel constructor.
  public static PreviewStoryViewModel newInstance(MediaCommonRepository mediaCommonRepository,
      MediaDownloadRepository mediaDownloadRepository, UserRepository userRepository,
      MyApp application, SavedStateHandle handle) {
    return new PreviewStoryViewModel(mediaCommonRepository, mediaDownloadRepository, userRepository, application, handle);
  }
}
