/*
 * Supplies SomosDatabase to the dependency graph. get() takes the application Context from its
 * provider and hands it to DatabaseModule.provideAppDatabase. The constructor and create() only
 * store the module and the provider, so nothing is built until get() runs.
 */
package com.oblavan.capabilities.database.di;

import android.content.Context;

import com.oblavan.capabilities.database.db.SomosDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton-scoped in the module; the component caches the result, so get() is called once.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<SomosDatabase> {
  public final DatabaseModule module;

  /**
   * The Context is fetched on each get(), not at construction.
   */
  public final Provider<Context> appContextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SomosDatabase get() {
    return provideAppDatabase(module, appContextProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module,
      Provider<Context> appContextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, appContextProvider);
  }

  public static SomosDatabase provideAppDatabase(DatabaseModule instance, Context appContext) {
    // Throws NullPointerException if the module returns null, instead of passing a null database
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(appContext));
  }
}
