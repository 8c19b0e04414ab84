/*
 * Builds MediaSuggestViewModel instances from three providers: the MyApp application, a
 * LoadMediaSuggestDataSource and a SavedStateHandle. The constructor and create only store the
 * providers. Each get() resolves all three and passes them, in that order, to newInstance, the
 * only call site of the view model constructor.
 */
package com.lorbelix.saveig.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lorbelix.saveig.MyApp;
import com.lorbelix.saveig.network.datasource.LoadMediaSuggestDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.lorbelix.saveig.di.AppContext")
@DaggerGenerated
public final class MediaSuggestViewModel_Factory implements Factory<MediaSuggestViewModel> {
  private final Provider<MyApp> applicationProvider;

  private final Provider<LoadMediaSuggestDataSource> loadMediaSuggestDataSourceProvider;

  private final Provider<SavedStateHandle> handleProvider;

  public MediaSuggestViewModel_Factory(Provider<MyApp> applicationProvider,
      Provider<LoadMediaSuggestDataSource> loadMediaSuggestDataSourceProvider,
      Provider<SavedStateHandle> handleProvider) {
    // Storing the providers defers resolving the data source and the handle until a view model is
    // actually requested.
    this.applicationProvider = applicationProvider;
    this.loadMediaSuggestDataSourceProvider = loadMediaSuggestDataSourceProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public MediaSuggestViewModel get() {
    // Providers are resolved left to right, starting with the application. An exception from any
    // of them stops construction and propagates to the caller.
    return newInstance(applicationProvider.get(), loadMediaSuggestDataSourceProvider.get(), handleProvider.get());
  }

  public static MediaSuggestViewModel_Factory create(Provider<MyApp> applicationProvider,
      Provider<LoadMediaSuggestDataSource> loadMediaSuggestDataSourceProvider,
      Provider<SavedStateHandle> handleProvider) {
    return new MediaSuggestViewModel_Factory(applicationProvider, loadMediaSuggestDataSourceProvider, handleProvider);
  }

  /**
   * Usable without providers, for example when the three values are already in hand. Its parameter
   * order must match the MediaSuggestViewModel constructor.
   */
  public static MediaSuggestViewModel newInstance(MyApp application,
      LoadMediaSuggestDataSource loadMediaSuggestDataSource, SavedStateHandle handle) {
    return new MediaSuggestViewModel(application, loadMediaSuggestDataSource, handle);
  }
}
