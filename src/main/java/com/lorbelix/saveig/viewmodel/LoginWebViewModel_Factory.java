/*
 * Builds LoginWebViewModel for Dagger from three providers: a UserRepository, a
 * LoadUserInfoRepository and the application. create() only stores them; get() resolves all three
 * and passes them to newInstance(), which calls the constructor.
 */
package com.lorbelix.saveig.viewmodel;

import com.lorbelix.saveig.MyApp;
import com.lorbelix.saveig.database.repository.UserRepository;
import com.lorbelix.saveig.network.repository.LoadUserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.lorbelix.saveig.di.AppContext")
@DaggerGenerated
public final class LoginWebViewModel_Factory implements Factory<LoginWebViewModel> {
  /**
   * The three provider fields match the constructor's parameters in order: user repository, user
   * info repository, application.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoadUserInfoRepository> loadUserInfoRepositoryProvider;

  private final Provider<MyApp> applicationProvider;

  public LoginWebViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LoadUserInfoRepository> loadUserInfoRepositoryProvider,
      Provider<MyApp> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loadUserInfoRepositoryProvider = loadUserInfoRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginWebViewModel get() {
    // Providers are asked anew on each call, so each get() returns a distinct LoginWebViewModel;
    // the arguments keep the constructor's order.
    return newInstance(userRepositoryProvider.get(), loadUserInfoRepositoryProvider.get(), applicationProvider.get());
  }

  public static LoginWebViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<LoadUserInfoRepository> loadUserInfoRepositoryProvider,
      Provider<MyApp> applicationProvider) {
    return new LoginWebViewModel_Factory(userRepositoryProvider, loadUserInfoRepositoryProvider, applicationProvider);
  }

  /**
   * Builds the model straight from given instances, skipping the providers, which suits callers
   * that already hold the repositories.
   */
  public static LoginWebViewModel newInstance(UserRepository userRepository,
      LoadUserInfoRepository loadUserInfoRepository, MyApp application) {
    return new LoginWebViewModel(userRepository, loadUserInfoRepository, application);
  }
}
