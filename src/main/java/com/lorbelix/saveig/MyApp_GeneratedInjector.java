/*
 * Called once from MyApp.onCreate on the component, cast to this type.
 */
package com.lorbelix.saveig;

/**
 * Injects the application; SingletonC implements it (in place of the one @HiltAndroidApp generates).
 */
public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
