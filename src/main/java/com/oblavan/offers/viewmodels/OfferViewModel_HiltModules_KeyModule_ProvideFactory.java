/*
 * Exposes KeyModule.provide as a stateless factory returning the OfferViewModel key string, with
 * one shared instance handed out by create.
 */
package com.oblavan.offers.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key would be rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(OfferViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create first reads it, and JVM
   * class initialization runs that creation only once, even across threads.
   */
  public static final class InstanceHolder {
    public static final OfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
