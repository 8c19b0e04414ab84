/*
 * Builds DownLoadFileRepository instances for Dagger. On each get() call it resolves a
 * DownLoadFileDataSource through a provider and passes it to the constructor via newInstance. The
 * factory keeps no instance of its own, so repeated get() calls yield distinct repositories. Any
 * sharing of the data source depends on what the provider returns.
 */
package com.lorbelix.saveig.network.repository;

import com.lorbelix.saveig.network.datasource.DownLoadFileDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownLoadFileRepository_Factory implements Factory<DownLoadFileRepository> {
  private final Provider<DownLoadFileDataSource> downLoadFileDataSourceProvider;

  public DownLoadFileRepository_Factory(
      Provider<DownLoadFileDataSource> downLoadFileDataSourceProvider) {
    this.downLoadFileDataSourceProvider = downLoadFileDataSourceProvider;
  }

  @Override
  public DownLoadFileRepository get() {
    return newInstance(downLoadFileDataSourceProvider.get());
  }

  public static DownLoadFileRepository_Factory create(
      Provider<DownLoadFileDataSource> downLoadFileDataSourceProvider) {
    return new DownLoadFileRepository_Factory(downLoadFileDataSourceProvider);
  }

  // Static path for callers that already hold the data source. get() also funnels through here, so
  // construction lives in one place.
  public static DownLoadFileRepository newInstance(
      DownLoadFileDataSource downLoadFileDataSource) {
    return new DownLoadFileRepository(downLoadFileDataSource);
  }
}
