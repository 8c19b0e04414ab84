/*
 * Supplies LoadUserSearchRepository instances to Dagger. On each get() call it resolves a
 * LoadUserSearchDataSource through the stored provider and builds the repository in newInstance.
 * No repository is kept between calls, so each get() returns a new one. Whether the data source is
 * shared depends on the provider.
 */
package com.lorbelix.saveig.network.repository;

import com.lorbelix.saveig.network.datasource.LoadUserSearchDataSource;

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
public final class LoadUserSearchRepository_Factory implements Factory<LoadUserSearchRepository> {
  // Kept as a provider so the data source is looked up per get() call, not when the factory is
  // made.
  private final Provider<LoadUserSearchDataSource> loadUserSearchDataSourceProvider;

  public LoadUserSearchRepository_Factory(
      Provider<LoadUserSearchDataSource> loadUserSearchDataSourceProvider) {
    this.loadUserSearchDataSourceProvider = loadUserSearchDataSourceProvider;
  }

  @Override
  public LoadUserSearchRepository get() {
    return newInstance(loadUserSearchDataSourceProvider.get());
  }

  public static LoadUserSearchRepository_Factory create(
      Provider<LoadUserSearchDataSource> loadUserSearchDataSourceProvider) {
    return new LoadUserSearchRepository_Factory(loadUserSearchDataSourceProvider);
  }

  public static LoadUserSearchRepository newInstance(
      LoadUserSearchDataSource loadUserSearchDataSource) {
    return new LoadUserSearchRepository(loadUserSearchDataSource);
  }
}
