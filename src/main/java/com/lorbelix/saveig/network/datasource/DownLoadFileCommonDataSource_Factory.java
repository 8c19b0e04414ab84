package com.lorbelix.saveig.network.datasource;

import com.lorbelix.saveig.database.repository.MediaDownloadRepository;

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
    "KotlinInternalInJava",
    "cast"
})
public final class DownLoadFileCommonDataSource_Factory implements Factory<DownLoadFileCommonDataSource> {
  private final Provider<MediaDownloadRepository> mediaDownloadRepositoryProvider;

  public DownLoadFileCommonDataSource_Factory(
      Provider<MediaDownloadRepository> mediaDownloadRepositoryProvider) {
    this.mediaDownloadRepositoryProvider = mediaDownloadRepositoryProvider;
  }

  @Override
  public DownLoadFileCommonDataSource get() {
    // The repository is fetched from the provider on each call, so whether instances share one
    // repository depends on how that provider is bound.
    return newInstance(mediaDownloadRepositoryProvider.get());
  }

  public static DownLoadFileCommonDataSource_Factory create(
      Provider<MediaDownloadRepository> mediaDownloadRepositoryProvider) {
    return new DownLoadFileCommonDataSource_Factory(mediaDownloadRepositoryProvider);
  }

  public static DownLoadFileCommonDataSource newInstance(
      MediaDownloadRepository mediaDownloadRepository) {
    return new DownLoadFileCommonDataSource(mediaDownloadRepository);
  }
}
