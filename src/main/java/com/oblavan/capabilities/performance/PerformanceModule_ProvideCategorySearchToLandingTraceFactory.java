/*
 * Supplies a Firebase Performance Trace from
 * PerformanceModule.INSTANCE.provideCategorySearchToLandingTrace; the factory has no dependencies,
 * and get only calls the static provider method.
 */
package com.oblavan.capabilities.performance;

import com.google.firebase.perf.metrics.Trace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.CategorySearchToLandingTraceHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PerformanceModule_ProvideCategorySearchToLandingTraceFactory implements Factory<Trace> {
  @Override
  public Trace get() {
    return provideCategorySearchToLandingTrace();
  }

  public static PerformanceModule_ProvideCategorySearchToLandingTraceFactory create() {
    // Hands back the instance held in CategorySearchToLandingTraceHolder.FACTORY; no new factory
    // is created.
    return CategorySearchToLandingTraceHolder.FACTORY;
  }

  public static Trace provideCategorySearchToLandingTrace() {
    // A null result from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.provideCategorySearchToLandingTrace());
  }
}
