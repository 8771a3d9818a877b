/*
 * Supplies the PaymentYiroDestination returned by
 * PeruCommonModule.Companion.provideYiroDestination. Unlike the Singleton-tagged factories beside
 * it, its scope metadata is empty. Nothing here caches, so each get() asks the module method
 * again.
 */
package com.oblavan.common.di;

import com.oblavan.common.util.PaymentYiroDestination;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import secret.ProvideYiroDestinationFactoryInstanceHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeruCommonModule_Companion_ProvideYiroDestinationFactory implements Factory<PaymentYiroDestination> {
  @Override
  public PaymentYiroDestination get() {
    return provideYiroDestination();
  }

  public static PeruCommonModule_Companion_ProvideYiroDestinationFactory create() {
    // Reuses the object held in the holder's static INSTANCE field rather than creating a factory.
    return ProvideYiroDestinationFactoryInstanceHolder.INSTANCE;
  }

  public static PaymentYiroDestination provideYiroDestination() {
    return Preconditions.checkNotNullFromProvides(PeruCommonModule.Companion.provideYiroDestination());
  }
}
