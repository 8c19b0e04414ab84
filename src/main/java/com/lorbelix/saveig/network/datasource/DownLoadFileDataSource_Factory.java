package com.lorbelix.saveig.network.datasource;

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
public final class DownLoadFileDataSource_Factory implements Factory<DownLoadFileDataSource> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DownLoadFileDataSource_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DownLoadFileDataSource get() {
    // Whether two data sources share one CompositeDisposable depends on the provider's binding;
    // get() takes whatever the provider returns.
    return newInstance(compositeDisposableProvider.get());
  }

  public static DownLoadFileDataSource_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DownLoadFileDataSource_Factory(compositeDisposableProvider);
  }

  public static DownLoadFileDataSource newInstance(CompositeDisposable compositeDisposable) {
    return new DownLoadFileDataSource(compositeDisposable);
  }
}
