/*
 * Provides the constant Boolean from MediaSuggestViewModel_HiltModules.KeyModule.provide as a
 * Dagger Factory for the key-set entry. create always returns the same instance held in
 * InstanceHolder, because the factory has no state and its result never varies.
 */
package com.lorbelix.saveig.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MediaSuggestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaSuggestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaSuggestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding the instance in a nested class delays building it until create first touches INSTANCE,
   * and JVM class initialisation makes that happen once, even across threads.
   */
  private abstract static class InstanceHolder {
    private static final MediaSuggestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaSuggestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
