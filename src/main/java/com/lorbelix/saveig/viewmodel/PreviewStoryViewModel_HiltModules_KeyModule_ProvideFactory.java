/*
 * Supplies KeyModule's boolean to the container as a Factory<Boolean> and reuses one shared
 * factory instance. Both get and provide delegate to KeyModule.provide, so the result is always
 * true.
 */
package com.lorbelix.saveig.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreviewStoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreviewStoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreviewStoryViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built once, when create first touches InstanceHolder, under the JVM's
  // class-initialization rules, so it needs no explicit locking.
  private abstract static class InstanceHolder {
    private static final PreviewStoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewStoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
