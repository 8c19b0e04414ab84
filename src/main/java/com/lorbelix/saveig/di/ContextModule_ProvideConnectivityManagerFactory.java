/*
 * Static hook the injection graph calls for ContextModule's ConnectivityManager binding. It
 * reaches the Kotlin object through INSTANCE and rejects a null result before returning it.
 */
package com.lorbelix.saveig.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ContextModule_ProvideConnectivityManagerFactory implements Provider {

  public static ConnectivityManager provideConnectivityManager(Context context) {
    // Throws NullPointerException at injection time if the module returns null, since this binding
    // is non-nullable.
    return Preconditions.checkNotNullFromProvides(
        ContextModule.INSTANCE.provideConnectivityManager(context));
  }
}
