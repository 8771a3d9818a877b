/*
 * Supplies PendingOrdersAmountUseCaseImpl to Dagger from a pending-orders repository provider and
 * a utility provider. create wraps the providers in a factory, get() resolves them on each call
 * and newInstance builds the use case. The factory therefore holds only the providers, never a use
 * case.
 */
package com.oblavan.common.usecase.pendingorder;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.pendingorder.PendingOrdersRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingOrdersAmountUseCaseImpl_Factory implements Factory<PendingOrdersAmountUseCaseImpl> {
  public final Provider<PendingOrdersRepo> repoProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  public PendingOrdersAmountUseCaseImpl_Factory(Provider<PendingOrdersRepo> repoProvider,
      Provider<ConsultoraUtils> utilsProvider) {
    this.repoProvider = repoProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public PendingOrdersAmountUseCaseImpl get() {
    // The repo resolves first and utils second, and each call builds a separate use-case object.
    return newInstance(repoProvider.get(), utilsProvider.get());
  }

  public static PendingOrdersAmountUseCaseImpl_Factory create(
      Provider<PendingOrdersRepo> repoProvider, Provider<ConsultoraUtils> utilsProvider) {
    return new PendingOrdersAmountUseCaseImpl_Factory(repoProvider, utilsProvider);
  }

  public static PendingOrdersAmountUseCaseImpl newInstance(PendingOrdersRepo repo,
      ConsultoraUtils utils) {
    return new PendingOrdersAmountUseCaseImpl(repo, utils);
  }
}
