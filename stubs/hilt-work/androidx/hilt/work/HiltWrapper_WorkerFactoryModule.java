/*
 * Stand-in for androidx.hilt:hilt-work (not served), which MyApp_HiltComponents lists on SingletonC:
 * the app defines no worker, so the module binds nothing.
 */
package androidx.hilt.work;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Provides no HiltWorkerFactory, unlike the library's module.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_WorkerFactoryModule {
  private HiltWrapper_WorkerFactoryModule() {
  }
}
