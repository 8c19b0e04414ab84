package com.lorbelix.saveig.network.datasource;

import com.lorbelix.saveig.network.retrofit.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FeedUserPagingSource_Factory implements Factory<FeedUserPagingSource> {
  private final Provider<ApiService> apiServiceProvider;

  // A plain String binding: the name is read at each get(), so a later call can see a different
  // value if the provider's binding allows it.
  private final Provider<String> userNameProvider;

  public FeedUserPagingSource_Factory(Provider<ApiService> apiServiceProvider,
      Provider<String> userNameProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userNameProvider = userNameProvider;
  }

  @Override
  public FeedUserPagingSource get() {
    // Arguments follow the constructor order, service then user name.
    return newInstance(apiServiceProvider.get(), userNameProvider.get());
  }

  public static FeedUserPagingSource_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<String> userNameProvider) {
    return new FeedUserPagingSource_Factory(apiServiceProvider, userNameProvider);
  }

  public static FeedUserPagingSource newInstance(ApiService apiService, String userName) {
    return new FeedUserPagingSource(apiService, userName);
  }
}
