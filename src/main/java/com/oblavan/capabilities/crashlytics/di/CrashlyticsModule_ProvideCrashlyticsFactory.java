package com.oblavan.capabilities.crashlytics.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The factory holds no state, so every create() returns the one shared instance; each get() asks
 * the module again unless a scoped provider wraps it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CrashlyticsModule_ProvideCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return provideCrashlytics();
  }

  public static CrashlyticsModule_ProvideCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics provideCrashlytics() {
    return Preconditions.checkNotNullFromProvides(CrashlyticsModule.INSTANCE.provideCrashlytics());
  }

  private static final class InstanceHolder {
    private static final CrashlyticsModule_ProvideCrashlyticsFactory INSTANCE = new CrashlyticsModule_ProvideCrashlyticsFactory();
  }
}
