/*
 * Provides UserFollowingRepository instances to Dagger by combining an ApiService with a
 * FollowingRepository taken from two providers. get() reads both and hands them to newInstance,
 * which calls the constructor in the same argument order. Only the providers are stored, so
 * building the factory resolves nothing and each get() returns a new repository.
 */
package com.lorbelix.saveig.network.repository;

import com.lorbelix.saveig.database.repository.FollowingRepository;
import com.lorbelix.saveig.network.retrofit.ApiService;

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
public final class UserFollowingRepository_Factory implements Factory<UserFollowingRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<FollowingRepository> followingRepositoryProvider;

  public UserFollowingRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<FollowingRepository> followingRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.followingRepositoryProvider = followingRepositoryProvider;
  }

  @Override
  public UserFollowingRepository get() {
    return newInstance(apiServiceProvider.get(), followingRepositoryProvider.get());
  }

  public static UserFollowingRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<FollowingRepository> followingRepositoryProvider) {
    return new UserFollowingRepository_Factory(apiServiceProvider, followingRepositoryProvider);
  }

  // Lets a caller that already holds both dependencies skip the providers. get() also ends here,
  // so any change to the constructor's parameters must be mirrored in this signature, in get() and
  // in create().
  public static UserFollowingRepository newInstance(ApiService apiService,
      FollowingRepository followingRepository) {
    return new UserFollowingRepository(apiService, followingRepository);
  }
}
