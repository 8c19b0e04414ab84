/*
 * Builds the app's Hilt singleton component and injects the application with it once. Injection
 * happens in onCreate after the app's own ManageSaveLocal is initialised and before
 * super.onCreate. After that, the library ManageSaveLocal is initialised and the package-added
 * receiver is registered.
 */
package com.lorbelix.saveig

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The application, written by hand in place of @HiltAndroidApp and its generated Hilt_MyApp: the
 * component tree is the checked-in MyApp_HiltComponents, from which Dagger generates
 * DaggerMyApp_HiltComponents_SingletonC.
 */
class MyApp : Application(), GeneratedComponentManagerHolder {
    private var injected = false

    /**
     * ApplicationContextModule(this) makes this application the context the component provides;
     * the manager builds the component when it is first asked for.
     */
    private val componentManager = ApplicationComponentManager(ComponentSupplier {
        DaggerMyApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    })

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        com.lorbelix.saveig.utils.ManageSaveLocal.init(this)
        // The flag keeps injection to a single run even if onCreate is entered again; the cast
        // holds because the singleton component implements MyApp_GeneratedInjector.
        if (!injected) {
            injected = true
            (generatedComponent() as MyApp_GeneratedInjector).injectMyApp(this)
        }
        super.onCreate()
        com.pellalia.beta_jsc_lib.utils.ManageSaveLocal.init(this)
        com.appodeal.ads.AppodealPackageAddedReceiver().register(this)
    }
}
