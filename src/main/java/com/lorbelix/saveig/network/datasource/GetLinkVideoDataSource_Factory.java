package com.lorbelix.saveig.network.datasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetLinkVideoDataSource_Factory implements Factory<GetLinkVideoDataSource> {
  private final Provider<Context> contextProvider;

  public GetLinkVideoDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetLinkVideoDataSource get() {
    // The context comes from the provider on each call, and no instance is kept between calls.
    return newInstance(contextProvider.get());
  }

  public static GetLinkVideoDataSource_Factory create(Provider<Context> contextProvider) {
    return new GetLinkVideoDataSource_Factory(contextProvider);
  }

  public static GetLinkVideoDataSource newInstance(Context context) {
    return new GetLinkVideoDataSource(context);
  }
}
