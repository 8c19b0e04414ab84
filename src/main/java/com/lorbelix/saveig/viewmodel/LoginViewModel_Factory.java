/*
 * Builds LoginViewModel for Dagger from providers of the application and a UserRepository;
 * create() keeps the providers, and get() resolves both and passes them to newInstance(), which
 * runs the constructor.
 */
package com.lorbelix.saveig.viewmodel;

import com.lorbelix.saveig.MyApp;
import com.lorbelix.saveig.database.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.lorbelix.saveig.di.AppContext")
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<MyApp> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModel_Factory(Provider<MyApp> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Resolution order is context first, then repository, matching the constructor; each call
    // produces a new LoginViewModel.
    return newInstance(contextProvider.get(), userRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<MyApp> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_Factory(contextProvider, userRepositoryProvider);
  }

  /**
   * Accepts ready instances so the model can be built without any providers.
   */
  public static LoginViewModel newInstance(MyApp context, UserRepository userRepository) {
    return new LoginViewModel(context, userRepository);
  }
}
