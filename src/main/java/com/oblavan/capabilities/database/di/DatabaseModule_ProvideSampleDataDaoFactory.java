/*
 * Feeds the database from its provider into DatabaseModule.provideSampleDataDao on each get() and
 * returns the NotificationsDataDao that call yields. Construction only stores the module and the
 * provider.
 */
package com.oblavan.capabilities.database.di;

import com.oblavan.capabilities.database.dao.NotificationsDataDao;
import com.oblavan.capabilities.database.db.SomosDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: every get() asks the shared database for its notifications DAO.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideSampleDataDaoFactory implements Factory<NotificationsDataDao> {
  public final DatabaseModule module;

  /**
   * The database is resolved at get() time, so it is obtained no earlier than the first DAO
   * request.
   */
  public final Provider<SomosDatabase> databaseProvider;

  public DatabaseModule_ProvideSampleDataDaoFactory(DatabaseModule module,
      Provider<SomosDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationsDataDao get() {
    return provideSampleDataDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideSampleDataDaoFactory create(DatabaseModule module,
      Provider<SomosDatabase> databaseProvider) {
    return new DatabaseModule_ProvideSampleDataDaoFactory(module, databaseProvider);
  }

  public static NotificationsDataDao provideSampleDataDao(DatabaseModule instance,
      SomosDatabase database) {
    // A null DAO from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSampleDataDao(database));
  }
}
