/*
 * Supplies the PaymentMethodsViewModel key string as a Dagger factory. get() delegates to
 * provide(), which calls KeyModule.provide() and checks the result for null. create() returns the
 * instance held by the imported holder class instead of allocating a new factory.
 */
package com.oblavan.payment.method.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.PaymentMethodsKeyProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentMethodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PaymentMethodsKeyProvideFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null instead of letting a null
    // key into the set.
    return Preconditions.checkNotNullFromProvides(PaymentMethodsViewModel_HiltModules.KeyModule.provide());
  }
}
