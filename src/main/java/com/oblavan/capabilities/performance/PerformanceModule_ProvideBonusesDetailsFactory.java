/*
 * Supplies a Firebase Performance Trace taken from
 * PerformanceModule.INSTANCE.provideBonusesDetails; get only forwards to the static method, so the
 * factory has no fields or dependencies.
 */
package com.oblavan.capabilities.performance;

import com.google.firebase.perf.metrics.Trace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.BonusesDetailsTraceHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PerformanceModule_ProvideBonusesDetailsFactory implements Factory<Trace> {
  @Override
  public Trace get() {
    return provideBonusesDetails();
  }

  public static PerformanceModule_ProvideBonusesDetailsFactory create() {
    // Does not build a factory; returns the instance held in BonusesDetailsTraceHolder.FACTORY.
    return BonusesDetailsTraceHolder.FACTORY;
  }

  public static Trace provideBonusesDetails() {
    // A null Trace from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.provideBonusesDetails());
  }
}
