/*
 * Supplies a Firebase Performance Trace from
 * PerformanceModule.INSTANCE.provideDiagnosticsScreenTrace; the factory takes no dependencies, and
 * get just calls the static method.
 */
package com.oblavan.capabilities.performance;

import com.google.firebase.perf.metrics.Trace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.DiagnosticsScreenTraceHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PerformanceModule_ProvideDiagnosticsScreenTraceFactory implements Factory<Trace> {
  @Override
  public Trace get() {
    return provideDiagnosticsScreenTrace();
  }

  public static PerformanceModule_ProvideDiagnosticsScreenTraceFactory create() {
    // Does not build a factory; returns the one held in DiagnosticsScreenTraceHolder.FACTORY.
    return DiagnosticsScreenTraceHolder.FACTORY;
  }

  public static Trace provideDiagnosticsScreenTrace() {
    // A null Trace coming from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.provideDiagnosticsScreenTrace());
  }
}
