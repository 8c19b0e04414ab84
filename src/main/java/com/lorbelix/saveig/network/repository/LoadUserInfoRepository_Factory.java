/*
 * Creates LoadUserInfoRepository objects for Dagger. get() takes a LoadUserInfoDataSource from the
 * provider and hands it to newInstance, which runs the constructor. The factory holds only the
 * provider, never a built repository, so every get() call produces a new instance.
 */
package com.lorbelix.saveig.network.repository;

import com.lorbelix.saveig.network.datasource.LoadUserInfoDataSource;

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
public final class LoadUserInfoRepository_Factory implements Factory<LoadUserInfoRepository> {
  private final Provider<LoadUserInfoDataSource> loadUserInfoDataSourceProvider;

  public LoadUserInfoRepository_Factory(
      Provider<LoadUserInfoDataSource> loadUserInfoDataSourceProvider) {
    this.loadUserInfoDataSourceProvider = loadUserInfoDataSourceProvider;
  }

  @Override
  public LoadUserInfoRepository get() {
    return newInstance(loadUserInfoDataSourceProvider.get());
  }

  // Static equivalent of the constructor; it wraps the given provider without calling it, so no
  // data source is created yet.
  public static LoadUserInfoRepository_Factory create(
      Provider<LoadUserInfoDataSource> loadUserInfoDataSourceProvider) {
    return new LoadUserInfoRepository_Factory(loadUserInfoDataSourceProvider);
  }

  public static LoadUserInfoRepository newInstance(
      LoadUserInfoDataSource loadUserInfoDataSource) {
    return new LoadUserInfoRepository(loadUserInfoDataSource);
  }
}
