/*
 * Supplies a Firebase Performance Trace from PerformanceModule.INSTANCE.provideSplashToLoginTrace;
 * get forwards to the static method, and the factory has no fields.
 */
package com.oblavan.capabilities.performance;

import com.google.firebase.perf.metrics.Trace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.SplashToLoginTraceHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PerformanceModule_ProvideSplashToLoginTraceFactory implements Factory<Trace> {
  @Override
  public Trace get() {
    return provideSplashToLoginTrace();
  }

  public static PerformanceModule_ProvideSplashToLoginTraceFactory create() {
    // Returns the instance held in SplashToLoginTraceHolder.FACTORY instead of creating a factory.
    return SplashToLoginTraceHolder.FACTORY;
  }

  public static Trace provideSplashToLoginTrace() {
    // A null result from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.provideSplashToLoginTrace());
  }
}
