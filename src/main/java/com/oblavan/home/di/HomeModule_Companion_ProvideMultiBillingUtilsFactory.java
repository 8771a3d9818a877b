/*
 * Exposes the module's no-argument provideMultiBillingUtils method as a stateless Factory.
 * create() returns the INSTANCE field of MultiBillingUtilsFactoryHolder instead of allocating, and
 * every get() calls the module method anew.
 */
package com.oblavan.home.di;

import com.oblavan.capabilities.util.MultiBillingUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.MultiBillingUtilsFactoryHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_Companion_ProvideMultiBillingUtilsFactory implements Factory<MultiBillingUtils> {
  @Override
  public MultiBillingUtils get() {
    return provideMultiBillingUtils();
  }

  public static HomeModule_Companion_ProvideMultiBillingUtilsFactory create() {
    return MultiBillingUtilsFactoryHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides turns a null from the module method into a NullPointerException.
   */
  public static MultiBillingUtils provideMultiBillingUtils() {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideMultiBillingUtils());
  }
}
