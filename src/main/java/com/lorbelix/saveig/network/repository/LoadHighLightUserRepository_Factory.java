/*
 * Builds LoadHighLightUserRepository objects for Dagger. get() resolves a
 * LoadHighLightUserDataSource from the stored provider and passes it to newInstance, which calls
 * the constructor. create() and the public constructor only store the provider, so building the
 * factory triggers no lookup. The data source is fetched only when get() runs, and a fresh
 * repository comes back on every call.
 */
package com.lorbelix.saveig.network.repository;

import com.lorbelix.saveig.network.datasource.LoadHighLightUserDataSource;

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
public final class LoadHighLightUserRepository_Factory implements Factory<LoadHighLightUserRepository> {
  private final Provider<LoadHighLightUserDataSource> loadHighLightUserDataSourceProvider;

  public LoadHighLightUserRepository_Factory(
      Provider<LoadHighLightUserDataSource> loadHighLightUserDataSourceProvider) {
    this.loadHighLightUserDataSourceProvider = loadHighLightUserDataSourceProvider;
  }

  @Override
  public LoadHighLightUserRepository get() {
    return newInstance(loadHighLightUserDataSourceProvider.get());
  }

  public static LoadHighLightUserRepository_Factory create(
      Provider<LoadHighLightUserDataSource> loadHighLightUserDataSourceProvider) {
    return new LoadHighLightUserRepository_Factory(loadHighLightUserDataSourceProvider);
  }

  // Shared by get() and by callers that already hold a data source.
  public static LoadHighLightUserRepository newInstance(
      LoadHighLightUserDataSource loadHighLightUserDataSource) {
    return new LoadHighLightUserRepository(loadHighLightUserDataSource);
  }
}
