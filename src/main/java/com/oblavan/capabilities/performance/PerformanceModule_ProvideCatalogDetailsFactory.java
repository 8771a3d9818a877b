/*
 * Supplies a Firebase Performance Trace from PerformanceModule.INSTANCE.provideCatalogDetails; get
 * forwards to the static method and keeps no state of its own.
 */
package com.oblavan.capabilities.performance;

import com.google.firebase.perf.metrics.Trace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.CatalogDetailsTraceHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PerformanceModule_ProvideCatalogDetailsFactory implements Factory<Trace> {
  @Override
  public Trace get() {
    return provideCatalogDetails();
  }

  public static PerformanceModule_ProvideCatalogDetailsFactory create() {
    // Returns the factory instance stored in CatalogDetailsTraceHolder.FACTORY instead of
    // constructing one.
    return CatalogDetailsTraceHolder.FACTORY;
  }

  public static Trace provideCatalogDetails() {
    // Throws NullPointerException if the module returns no Trace.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.provideCatalogDetails());
  }
}
