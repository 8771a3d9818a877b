/*
 * Exposes the PaymentHistoryViewModel key string from
 * PaymentHistoryViewModel_HiltModules.KeyModule to Dagger as a Factory of String; get and the
 * static provide return the same value.
 */
package com.oblavan.payment.history.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.PaymentHistoryViewModelKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the object held in PaymentHistoryViewModelKeyFactoryHolder.INSTANCE rather than a new
   * factory; one object can serve every caller because this class has no fields.
   */
  public static PaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PaymentHistoryViewModelKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null; otherwise the string
    // passes through unchanged.
    return Preconditions.checkNotNullFromProvides(PaymentHistoryViewModel_HiltModules.KeyModule.provide());
  }
}
