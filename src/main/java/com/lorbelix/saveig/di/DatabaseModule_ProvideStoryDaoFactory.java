package com.lorbelix.saveig.di;

import com.lorbelix.saveig.database.StoryDao;
import com.lorbelix.saveig.database.UserDataRoomDB;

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
public final class DatabaseModule_ProvideStoryDaoFactory implements Factory<StoryDao> {
  // Read only inside get(), so the database is resolved when a DAO is requested, not when the
  // factory is built.
  private final Provider<UserDataRoomDB> databaseProvider;

  public DatabaseModule_ProvideStoryDaoFactory(Provider<UserDataRoomDB> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StoryDao get() {
    return provideStoryDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideStoryDaoFactory create(
      Provider<UserDataRoomDB> databaseProvider) {
    return new DatabaseModule_ProvideStoryDaoFactory(databaseProvider);
  }

  public static StoryDao provideStoryDao(UserDataRoomDB database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // DAO never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideStoryDao(database));
  }
}
