/*
 * Exposes KeyModule.provide() as a Factory<String> for the view-model key set. create() returns
 * the shared INSTANCE from DiscountScaleKeyProvideFactoryHolder rather than a new object.
 */
package com.oblavan.order.discountscale.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.DiscountScaleKeyProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DiscountScaleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscountScaleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return DiscountScaleKeyProvideFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null, keeping null out of the
    // key set.
    return Preconditions.checkNotNullFromProvides(DiscountScaleViewModel_HiltModules.KeyModule.provide());
  }
}
