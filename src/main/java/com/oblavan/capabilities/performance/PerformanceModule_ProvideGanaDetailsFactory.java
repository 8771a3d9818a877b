/*
 * Supplies a Firebase Performance Trace from PerformanceModule.INSTANCE.provideGanaDetails; get
 * forwards to the static method, and the factory has no fields.
 */
package com.oblavan.capabilities.performance;

import com.google.firebase.perf.metrics.Trace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.GanaDetailsFactoryHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PerformanceModule_ProvideGanaDetailsFactory implements Factory<Trace> {
  @Override
  public Trace get() {
    return provideGanaDetails();
  }

  public static PerformanceModule_ProvideGanaDetailsFactory create() {
    // Returns the instance held in GanaDetailsFactoryHolder.FACTORY instead of making a new
    // factory.
    return GanaDetailsFactoryHolder.FACTORY;
  }

  public static Trace provideGanaDetails() {
    // Rejects a null Trace from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.provideGanaDetails());
  }
}
