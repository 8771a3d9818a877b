/*
 * Creates InsiderWrapper objects for Dagger by combining an Insider SDK instance with
 * ConsultoraUtils, each taken from its own provider. get() resolves both providers, Insider first,
 * and passes them through newInstance to the constructor, while create only stores them. No scope
 * is recorded, so every get() builds a new wrapper, though whether the Insider it receives is
 * shared depends on how that provider is bound.
 */
package com.oblavan.capabilities.insider;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.useinsider.insider.Insider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InsiderWrapper_Factory implements Factory<InsiderWrapper> {
  public final Provider<Insider> insiderProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public InsiderWrapper_Factory(Provider<Insider> insiderProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    this.insiderProvider = insiderProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
  }

  @Override
  public InsiderWrapper get() {
    return newInstance(insiderProvider.get(), consultoraUtilsProvider.get());
  }

  public static InsiderWrapper_Factory create(Provider<Insider> insiderProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    return new InsiderWrapper_Factory(insiderProvider, consultoraUtilsProvider);
  }

  public static InsiderWrapper newInstance(Insider insider, ConsultoraUtils consultoraUtils) {
    return new InsiderWrapper(insider, consultoraUtils);
  }
}
