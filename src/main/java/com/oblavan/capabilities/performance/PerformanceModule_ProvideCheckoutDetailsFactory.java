/*
 * Supplies a Firebase Performance Trace from PerformanceModule.INSTANCE.provideCheckoutDetails;
 * get forwards to the static method and the factory stores nothing.
 */
package com.oblavan.capabilities.performance;

import com.google.firebase.perf.metrics.Trace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.CheckoutDetailsTraceHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PerformanceModule_ProvideCheckoutDetailsFactory implements Factory<Trace> {
  @Override
  public Trace get() {
    return provideCheckoutDetails();
  }

  public static PerformanceModule_ProvideCheckoutDetailsFactory create() {
    // Returns the instance found in CheckoutDetailsTraceHolder.FACTORY rather than building a
    // factory.
    return CheckoutDetailsTraceHolder.FACTORY;
  }

  public static Trace provideCheckoutDetails() {
    // Throws NullPointerException if the module yields a null Trace.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.provideCheckoutDetails());
  }
}
