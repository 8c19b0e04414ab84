/*
 * Gets the IPTV base URL string from NetworkModule through a static helper.
 */
package com.lorbelix.saveig.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_ProvideBaseURLIptvFactory implements Provider {

  public static String provideBaseURLIptv(NetworkModule instance) {
    // A null URL raises an exception here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseURLIptv());
  }
}
