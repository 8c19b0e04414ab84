/*
 * Exposes the constant result of MainActivityViewModel_HiltModules.KeyModule.provide as a
 * Factory<Boolean>, so the key-set entry is wired like any other binding. Because that value never
 * changes, create returns one shared instance, and get and provide both delegate to
 * KeyModule.provide.
 */
package com.lorbelix.saveig.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MainActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built the first time create reads INSTANCE, when the holder class is
   * initialised. The JVM's class-initialisation rules make this lazy setup happen once, even
   * across threads.
   */
  private abstract static class InstanceHolder {
    private static final MainActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
