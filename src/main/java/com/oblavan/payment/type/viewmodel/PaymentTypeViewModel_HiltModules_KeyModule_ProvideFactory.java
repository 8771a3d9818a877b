/*
 * Exposes KeyModule's class-name key as an injectable String, qualified as HiltViewModelMap.KeySet
 * so that it joins that set.
 */
package com.oblavan.payment.type.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.PaymentTypeViewModelKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared INSTANCE from PaymentTypeViewModelKeyFactoryHolder instead of building a
    // new, stateless factory.
    return PaymentTypeViewModelKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(PaymentTypeViewModel_HiltModules.KeyModule.provide());
  }
}
