/*
 * Wraps the constant result of PaymentViewModel_HiltModules.KeyModule.provide in a
 * Factory<Boolean> for the key-set binding. create returns one shared instance held in
 * InstanceHolder, and get and provide both delegate to KeyModule.provide.
 */
package com.lorbelix.saveig.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared instance is created when the holder class is first initialised, on the first call
   * to create. The JVM performs that initialisation only once.
   */
  private abstract static class InstanceHolder {
    private static final PaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
