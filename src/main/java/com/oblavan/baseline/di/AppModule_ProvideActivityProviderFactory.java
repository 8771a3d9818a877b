/*
 * Dagger factory for the ActivityProvider binding. get() pulls a MainActivity from the given
 * provider and passes it, with the module, to provideActivityProvider.
 */
package com.oblavan.baseline.di;

import com.oblavan.baseline.ui.MainActivity;
import com.oblavan.core.interactions.activityProvider.ActivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks the binding as unscoped, so each get() calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideActivityProviderFactory implements Factory<ActivityProvider> {
  public final AppModule module;

  /**
   * Raw-typed, so get() casts its result to MainActivity, and a new value is requested on every
   * get().
   */
  public final Provider mainActivityProvider;

  public AppModule_ProvideActivityProviderFactory(AppModule module,
      Provider<MainActivity> mainActivityProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public ActivityProvider get() {
    return provideActivityProvider(module, (MainActivity) mainActivityProvider.get());
  }

  public static AppModule_ProvideActivityProviderFactory create(AppModule module,
      Provider<MainActivity> mainActivityProvider) {
    return new AppModule_ProvideActivityProviderFactory(module, mainActivityProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so this binding never
   * yields null.
   */
  public static ActivityProvider provideActivityProvider(AppModule instance,
      MainActivity mainActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityProvider(mainActivity));
  }
}
