package com.lorbelix.saveig.di;

import com.lorbelix.saveig.database.StoryDao;
import com.lorbelix.saveig.database.repository.StoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DatabaseModule_ProvideStoryRepositoryFactory implements Factory<StoryRepository> {
  private final Provider<StoryDao> storyDaoProvider;

  public DatabaseModule_ProvideStoryRepositoryFactory(Provider<StoryDao> storyDaoProvider) {
    this.storyDaoProvider = storyDaoProvider;
  }

  @Override
  public StoryRepository get() {
    // The DAO is resolved first, and only then does the module build the repository around it.
    return provideStoryRepository(storyDaoProvider.get());
  }

  public static DatabaseModule_ProvideStoryRepositoryFactory create(
      Provider<StoryDao> storyDaoProvider) {
    return new DatabaseModule_ProvideStoryRepositoryFactory(storyDaoProvider);
  }

  public static StoryRepository provideStoryRepository(StoryDao storyDao) {
    // A null return from the module fails here with NullPointerException, not later where the
    // repository is used.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideStoryRepository(storyDao));
  }
}
