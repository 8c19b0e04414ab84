/*
 * Hooks LoadAdsViewModel into Hilt's ViewModel creation by declaring one class key twice: once in
 * the key set of the activity-retained component, once in the ViewModelComponent map from key to
 * instance.
 */
package com.lorbelix.saveig.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = LoadAdsViewModel.class
)
public final class LoadAdsViewModel_HiltModules {
  private LoadAdsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoadAdsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete LoadAdsViewModel, so the instance comes from its own binding and is
     * stored in the map typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoadAdsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoadAdsViewModel vm);

    private BindsModule() {
    }
  }
}
