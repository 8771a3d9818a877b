/*
 * Exposes KeyModule.provide() as a Factory<String> for the view-model key set. create() returns
 * the shared INSTANCE from PendingOrdersKeyProvideFactoryHolder instead of allocating a new
 * factory.
 */
package com.oblavan.order.digitalcatalog.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.PendingOrdersKeyProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PendingOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PendingOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PendingOrdersKeyProvideFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null, so null never enters the key
    // set.
    return Preconditions.checkNotNullFromProvides(PendingOrdersViewModel_HiltModules.KeyModule.provide());
  }
}
