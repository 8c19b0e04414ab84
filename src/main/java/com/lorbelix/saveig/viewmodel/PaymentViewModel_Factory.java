/*
 * Builds PaymentViewModel from two providers, the MyApp application and a SavedStateHandle. The
 * constructor and create only keep the providers, so neither dependency is touched until get()
 * resolves both and passes them to newInstance.
 */
package com.lorbelix.saveig.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lorbelix.saveig.MyApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.lorbelix.saveig.di.AppContext")
@DaggerGenerated
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<MyApp> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentViewModel_Factory(Provider<MyApp> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The application is resolved before the handle, matching newInstance's parameter order. A
    // failure in either provider aborts construction.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<MyApp> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentViewModel_Factory(applicationProvider, savedStateHandleProvider);
  }

  /**
   * The only call of the PaymentViewModel constructor, and callable with plain values and no
   * providers.
   */
  public static PaymentViewModel newInstance(MyApp application, SavedStateHandle savedStateHandle) {
    return new PaymentViewModel(application, savedStateHandle);
  }
}
