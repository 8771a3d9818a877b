/*
 * Supplies the FirebaseAnalytics instance to dependency injection by delegating to
 * AnalyticsModule.INSTANCE. Each get call pulls a Context from the provider and passes it to the
 * static provideFirebaseAnalytics, which rejects a null result.
 */
package com.oblavan.capabilities.analytics.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope and the ApplicationContext qualifier on the Context are recorded only as
 * metadata. This class does no caching, and each get call invokes the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  public final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static AnalyticsModule_ProvideFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null FirebaseAnalytics.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}
