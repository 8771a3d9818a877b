/*
 * Provides CashPaymentDataContract by calling CoreModule.providesCashPaymentEventBroker. The bound
 * type is the data contract, although the method name refers to an event broker. Each get() passes
 * the stored module to the static helper, which null-checks the result.
 */
package com.oblavan.core.di;

import com.oblavan.core.interactions.cashpayment.CashPaymentDataContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope metadata, no qualifier; nothing is cached in this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvidesCashPaymentEventBrokerFactory implements Factory<CashPaymentDataContract> {
  public final CoreModule coreModule;

  public CoreModule_ProvidesCashPaymentEventBrokerFactory(CoreModule coreModule) {
    this.coreModule = coreModule;
  }

  @Override
  public CashPaymentDataContract get() {
    // Reaches the module method again on each call.
    return providesCashPaymentEventBroker(coreModule);
  }

  public static CoreModule_ProvidesCashPaymentEventBrokerFactory create(CoreModule coreModule) {
    return new CoreModule_ProvidesCashPaymentEventBrokerFactory(coreModule);
  }

  public static CashPaymentDataContract providesCashPaymentEventBroker(CoreModule instance) {
    // A null result from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCashPaymentEventBroker());
  }
}
