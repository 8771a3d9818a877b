/*
 * Supplies a Firebase Performance Trace from
 * PerformanceModule.INSTANCE.provideProductCardToDetails; get forwards to the static method, and
 * the factory keeps no state.
 */
package com.oblavan.capabilities.performance;

import com.google.firebase.perf.metrics.Trace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.ProductCardToDetailsTraceHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PerformanceModule_ProvideProductCardToDetailsFactory implements Factory<Trace> {
  @Override
  public Trace get() {
    return provideProductCardToDetails();
  }

  public static PerformanceModule_ProvideProductCardToDetailsFactory create() {
    // Returns the instance stored in ProductCardToDetailsTraceHolder.FACTORY rather than building
    // one.
    return ProductCardToDetailsTraceHolder.FACTORY;
  }

  public static Trace provideProductCardToDetails() {
    // A null Trace from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.provideProductCardToDetails());
  }
}
