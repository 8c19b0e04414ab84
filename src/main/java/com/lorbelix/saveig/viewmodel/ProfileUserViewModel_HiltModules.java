/*
 * Registers ProfileUserViewModel with Hilt's view-model lookup through two nested modules.
 * BindsModule is installed in the view-model component and puts the injected instance into a
 * ViewModel map under its class key. KeyModule is installed in the activity-retained component and
 * adds that class key to a key set, which marks the class as one Hilt may create.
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
    topLevelClass = ProfileUserViewModel.class
)
public final class ProfileUserViewModel_HiltModules {
  private ProfileUserViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A Binds method has no body: the injected ProfileUserViewModel itself becomes the map value
     * under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileUserViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileUserViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileUserViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
