/*
 * Supplies a Firebase Performance Trace from
 * PerformanceModule.INSTANCE.provideLaunchToSplashTrace; the factory has no dependencies, and get
 * only calls the static provider method.
 */
package com.oblavan.capabilities.performance;

import com.google.firebase.perf.metrics.Trace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.LaunchToSplashTraceHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PerformanceModule_ProvideLaunchToSplashTraceFactory implements Factory<Trace> {
  @Override
  public Trace get() {
    return provideLaunchToSplashTrace();
  }

  public static PerformanceModule_ProvideLaunchToSplashTraceFactory create() {
    // Hands back the instance held in LaunchToSplashTraceHolder.FACTORY; no factory is constructed
    // here.
    return LaunchToSplashTraceHolder.FACTORY;
  }

  public static Trace provideLaunchToSplashTrace() {
    // Throws NullPointerException if the module returns null instead of a Trace.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.provideLaunchToSplashTrace());
  }
}
