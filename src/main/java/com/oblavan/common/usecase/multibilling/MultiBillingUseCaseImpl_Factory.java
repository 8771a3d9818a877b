/*
 * Creates MultiBillingUseCaseImpl objects for Dagger's Factory interface from three providers: a
 * MultiBillingRepo, a ConsultoraUtils and a MultiBillingUtils. Both create and the constructor
 * only store them. Each get resolves all three and passes them to newInstance, which calls the use
 * case constructor with the same argument order.
 */
package com.oblavan.common.usecase.multibilling;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.MultiBillingUtils;
import com.oblavan.common.data.repository.remote.multibilling.MultiBillingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultiBillingUseCaseImpl_Factory implements Factory<MultiBillingUseCaseImpl> {
  /**
   * These fields are public and final and are set once in the constructor. The constructor does no
   * null check, so a missing provider shows up only when get runs.
   */
  public final Provider<MultiBillingRepo> multiBillingRepoProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<MultiBillingUtils> multiBillingUtilsProvider;

  public MultiBillingUseCaseImpl_Factory(Provider<MultiBillingRepo> multiBillingRepoProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider) {
    this.multiBillingRepoProvider = multiBillingRepoProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.multiBillingUtilsProvider = multiBillingUtilsProvider;
  }

  /**
   * Builds a new instance per call, resolving the repository, then ConsultoraUtils, then
   * MultiBillingUtils, with nothing cached between calls.
   */
  @Override
  public MultiBillingUseCaseImpl get() {
    return newInstance(multiBillingRepoProvider.get(), consultoraUtilsProvider.get(), multiBillingUtilsProvider.get());
  }

  public static MultiBillingUseCaseImpl_Factory create(
      Provider<MultiBillingRepo> multiBillingRepoProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider) {
    return new MultiBillingUseCaseImpl_Factory(multiBillingRepoProvider, consultoraUtilsProvider, multiBillingUtilsProvider);
  }

  public static MultiBillingUseCaseImpl newInstance(MultiBillingRepo multiBillingRepo,
      ConsultoraUtils consultoraUtils, MultiBillingUtils multiBillingUtils) {
    return new MultiBillingUseCaseImpl(multiBillingRepo, consultoraUtils, multiBillingUtils);
  }
}
