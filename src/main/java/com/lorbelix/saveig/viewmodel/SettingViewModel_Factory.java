/*
 * Builds SettingViewModel instances for dependency injection from a user repository provider and a
 * MyApp provider. The constructor or create stores both providers. get then passes the resolved
 * values to newInstance, which calls the SettingViewModel constructor, so each get yields a new
 * view model.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MyApp> applicationProvider;

  public SettingViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MyApp> applicationProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingViewModel get() {
    // Both providers are resolved on every call.
    return newInstance(userRepositoryProvider.get(), applicationProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<MyApp> applicationProvider) {
    return new SettingViewModel_Factory(userRepositoryProvider, applicationProvider);
  }

  // A direct construction path that skips the providers; get delegates here, passing the
  // repository first and the application second.
  public static SettingViewModel newInstance(UserRepository userRepository, MyApp application) {
    return new SettingViewModel(userRepository, application);
  }
}
