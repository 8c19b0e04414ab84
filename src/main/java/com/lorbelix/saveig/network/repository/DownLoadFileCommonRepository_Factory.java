/*
 * Supplies DownLoadFileCommonRepository objects to Dagger. get() pulls a MediaDownloadRepository
 * from the stored provider and hands it to newInstance, which calls the constructor. create()
 * builds the factory from a provider. newInstance lets callers that already hold the dependency
 * skip the provider. Nothing is cached here, so each get() call builds a new repository.
 */
package com.lorbelix.saveig.network.repository;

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
    "KotlinInternalInJava"
})
public final class DownLoadFileCommonRepository_Factory implements Factory<DownLoadFileCommonRepository> {
  // Kept as a provider so the dependency is fetched only when get() runs, not when the factory is
  // built.
  private final Provider<MediaDownloadRepository> mediaDownloadRepositoryProvider;

  public DownLoadFileCommonRepository_Factory(
      Provider<MediaDownloadRepository> mediaDownloadRepositoryProvider) {
    this.mediaDownloadRepositoryProvider = mediaDownloadRepositoryProvider;
  }

  @Override
  public DownLoadFileCommonRepository get() {
    return newInstance(mediaDownloadRepositoryProvider.get());
  }

  public static DownLoadFileCommonRepository_Factory create(
      Provider<MediaDownloadRepository> mediaDownloadRepositoryProvider) {
    return new DownLoadFileCommonRepository_Factory(mediaDownloadRepositoryProvider);
  }

  public static DownLoadFileCommonRepository newInstance(
      MediaDownloadRepository mediaDownloadRepository) {
    return new DownLoadFileCommonRepository(mediaDownloadRepository);
  }
}
