/*
 * Provides LoadUserFollowingRepository instances to Dagger. It pulls a LoadUserFollowingDataSource
 * from a provider and passes it to the repository constructor through newInstance. The provider is
 * stored at construction and read only inside get(), so wiring the factory resolves nothing. Since
 * no result is stored, each get() call returns a new repository.
 */
package com.lorbelix.saveig.network.repository;

import com.lorbelix.saveig.network.datasource.LoadUserFollowingDataSource;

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
public final class LoadUserFollowingRepository_Factory implements Factory<LoadUserFollowingRepository> {
  private final Provider<LoadUserFollowingDataSource> loadUserFollowingDataSourceProvider;

  public LoadUserFollowingRepository_Factory(
      Provider<LoadUserFollowingDataSource> loadUserFollowingDataSourceProvider) {
    this.loadUserFollowingDataSourceProvider = loadUserFollowingDataSourceProvider;
  }

  @Override
  public LoadUserFollowingRepository get() {
    // Reading the provider here rather than in the constructor defers creating the data source
    // until a repository is asked for.
    return newInstance(loadUserFollowingDataSourceProvider.get());
  }

  public static LoadUserFollowingRepository_Factory create(
      Provider<LoadUserFollowingDataSource> loadUserFollowingDataSourceProvider) {
    return new LoadUserFollowingRepository_Factory(loadUserFollowingDataSourceProvider);
  }

  public static LoadUserFollowingRepository newInstance(
      LoadUserFollowingDataSource loadUserFollowingDataSource) {
    return new LoadUserFollowingRepository(loadUserFollowingDataSource);
  }
}
