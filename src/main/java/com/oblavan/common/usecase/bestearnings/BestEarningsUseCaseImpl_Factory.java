/*
 * Supplies BestEarningsUseCaseImpl to Dagger from five providers kept by create. Each get call
 * pulls one value from every provider, in the order repository, replacement use case, analytics
 * contract, wrapper, utils. newInstance then hands them to the constructor in that same order. The
 * factory keeps no built object, so callers that need a shared instance must get it from elsewhere
 * in the graph.
 */
package com.oblavan.common.usecase.bestearnings;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.bestearnings.BestEarningsRepo;
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract;
import com.oblavan.common.usecase.bestearningsreplacement.BestEarningsReplacementUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BestEarningsUseCaseImpl_Factory implements Factory<BestEarningsUseCaseImpl> {
  public final Provider<BestEarningsRepo> repoProvider;

  public final Provider<BestEarningsReplacementUseCase> replacementUseCaseProvider;

  public final Provider<CommonProductAnalyticsContract> contractProvider;

  public final Provider<AnalyticsWrapper> wrapperProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  public BestEarningsUseCaseImpl_Factory(Provider<BestEarningsRepo> repoProvider,
      Provider<BestEarningsReplacementUseCase> replacementUseCaseProvider,
      Provider<CommonProductAnalyticsContract> contractProvider,
      Provider<AnalyticsWrapper> wrapperProvider, Provider<ConsultoraUtils> utilsProvider) {
    this.repoProvider = repoProvider;
    this.replacementUseCaseProvider = replacementUseCaseProvider;
    this.contractProvider = contractProvider;
    this.wrapperProvider = wrapperProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the repository provider runs first and the
   * utils provider last. Any provider that builds its value on demand does that work at this
   * point, not when the factory is created.
   */
  @Override
  public BestEarningsUseCaseImpl get() {
    return newInstance(repoProvider.get(), replacementUseCaseProvider.get(), contractProvider.get(), wrapperProvider.get(), utilsProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get.
   */
  public static BestEarningsUseCaseImpl_Factory create(
      Provider<BestEarningsRepo> repoProvider,
      Provider<BestEarningsReplacementUseCase> replacementUseCaseProvider,
      Provider<CommonProductAnalyticsContract> contractProvider,
      Provider<AnalyticsWrapper> wrapperProvider, Provider<ConsultoraUtils> utilsProvider) {
    return new BestEarningsUseCaseImpl_Factory(repoProvider, replacementUseCaseProvider, contractProvider, wrapperProvider, utilsProvider);
  }

  /**
   * The order (repo, beruc, contract, wrapper, utils) mirrors the constructor call below. A change
   * to the constructor signature has to be matched here, in get and in create.
   */
  public static BestEarningsUseCaseImpl newInstance(BestEarningsRepo repo,
      BestEarningsReplacementUseCase beruc, CommonProductAnalyticsContract contract,
      AnalyticsWrapper wrapper, ConsultoraUtils utils) {
    return new BestEarningsUseCaseImpl(repo, beruc, contract, wrapper, utils);
  }
}
