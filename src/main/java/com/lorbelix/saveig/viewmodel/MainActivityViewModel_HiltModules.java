/*
 * Registers MainActivityViewModel with Hilt's view model lookup through two map contributions
 * under the same class key. KeyModule, installed in the activity-retained component, adds the
 * class to the key set listing which view models Hilt can supply. BindsModule, installed in the
 * view model component, maps that key to the injected instance, so both must use the same key for
 * a lookup to succeed.
 */
package com.lorbelix.saveig.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MainActivityViewModel.class
)
public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries information. The value contributed is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainActivityViewModel vm);
  }
}
