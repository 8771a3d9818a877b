/*
 * Constructs UpdateUpsellingPrizeUseCaseImpl objects from an UpsellingRepo provider and a
 * ConsultoraUtils provider. It has the same shape as the upselling-products factory in this
 * package but targets the prize-update use case. get() asks each provider for a value on every
 * call and forwards the pair to newInstance. Nothing is cached, so each call creates a new use
 * case.
 */
package com.oblavan.common.usecase.upselling;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.upselling.UpsellingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Recorded as unscoped with unqualified parameters; sharing one instance would require a scope
 * annotation on the bound class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateUpsellingPrizeUseCaseImpl_Factory implements Factory<UpdateUpsellingPrizeUseCaseImpl> {
  public final Provider<UpsellingRepo> upsellingRepoProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public UpdateUpsellingPrizeUseCaseImpl_Factory(Provider<UpsellingRepo> upsellingRepoProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    this.upsellingRepoProvider = upsellingRepoProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
  }

  @Override
  public UpdateUpsellingPrizeUseCaseImpl get() {
    // Both providers are queried on every call, so the use case receives whatever each provider
    // currently supplies.
    return newInstance(upsellingRepoProvider.get(), consultoraUtilsProvider.get());
  }

  public static UpdateUpsellingPrizeUseCaseImpl_Factory create(
      Provider<UpsellingRepo> upsellingRepoProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    return new UpdateUpsellingPrizeUseCaseImpl_Factory(upsellingRepoProvider, consultoraUtilsProvider);
  }

  // Static constructor wrapper, usable without providers when the two dependencies already exist.
  public static UpdateUpsellingPrizeUseCaseImpl newInstance(UpsellingRepo upsellingRepo,
      ConsultoraUtils consultoraUtils) {
    return new UpdateUpsellingPrizeUseCaseImpl(upsellingRepo, consultoraUtils);
  }
}
