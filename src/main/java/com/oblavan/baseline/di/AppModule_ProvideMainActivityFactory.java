/*
 * Dagger factory that gets a MainActivity from the module through provideMainActivity on each
 * get().
 */
package com.oblavan.baseline.di;

import com.oblavan.baseline.ui.MainActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so nothing here caches the activity between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMainActivityFactory implements Factory<MainActivity> {
  public final AppModule module;

  public AppModule_ProvideMainActivityFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MainActivity get() {
    return provideMainActivity(module);
  }

  public static AppModule_ProvideMainActivityFactory create(AppModule module) {
    return new AppModule_ProvideMainActivityFactory(module);
  }

  /**
   * Fails with an exception if the module's provide method returns null.
   */
  public static MainActivity provideMainActivity(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivity());
  }
}
