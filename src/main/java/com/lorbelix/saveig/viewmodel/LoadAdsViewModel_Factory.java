/*
 * Builds LoadAdsViewModel for Dagger from a single MyApp provider: create() stores it, and get()
 * resolves it and hands the result to newInstance(), which calls the constructor.
 */
package com.lorbelix.saveig.viewmodel;

import com.lorbelix.saveig.MyApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.lorbelix.saveig.di.AppContext")
@DaggerGenerated
public final class LoadAdsViewModel_Factory implements Factory<LoadAdsViewModel> {
  private final Provider<MyApp> applicationProvider;

  public LoadAdsViewModel_Factory(Provider<MyApp> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoadAdsViewModel get() {
    // The application provider is consulted on every call, and each call yields a new
    // LoadAdsViewModel.
    return newInstance(applicationProvider.get());
  }

  public static LoadAdsViewModel_Factory create(Provider<MyApp> applicationProvider) {
    return new LoadAdsViewModel_Factory(applicationProvider);
  }

  public static LoadAdsViewModel newInstance(MyApp application) {
    return new LoadAdsViewModel(application);
  }
}
