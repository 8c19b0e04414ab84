/*
 * Exposes the constant from PreviewHistoryViewModel_HiltModules.KeyModule.provide as a
 * Factory<Boolean> for the key-set binding. create hands out a single shared instance held in
 * InstanceHolder, since the factory keeps no state and always yields the same value.
 */
package com.lorbelix.saveig.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PreviewHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreviewHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreviewHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nesting the instance in a holder class defers building it until create first reads INSTANCE,
   * and JVM class initialisation guarantees that happens only once.
   */
  private abstract static class InstanceHolder {
    private static final PreviewHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
