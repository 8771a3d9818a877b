/*
 * Assembles AlternativeReplacementUseCaseImpl from an alternative-replacement repository,
 * ConsultoraUtils and a product analytics contract. create stores one provider for each of these.
 * get() resolves the three in that order and passes them to newInstance, which invokes the
 * constructor. Both the scope and qualifier metadata are empty.
 */
package com.oblavan.common.usecase.alternativereplacement;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.alternativereplacement.AlternativeReplacementRepo;
import com.oblavan.common.usecase.analytics.CommonProductAnalyticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlternativeReplacementUseCaseImpl_Factory implements Factory<AlternativeReplacementUseCaseImpl> {
  public final Provider<AlternativeReplacementRepo> alternativeReplacementRepoProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public AlternativeReplacementUseCaseImpl_Factory(
      Provider<AlternativeReplacementRepo> alternativeReplacementRepoProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider) {
    this.alternativeReplacementRepoProvider = alternativeReplacementRepoProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.commonProductAnalyticsContractProvider = commonProductAnalyticsContractProvider;
  }

  @Override
  public AlternativeReplacementUseCaseImpl get() {
    // Nothing is cached, so every call resolves all three providers again and returns a new use
    // case object.
    return newInstance(alternativeReplacementRepoProvider.get(), consultoraUtilsProvider.get(), commonProductAnalyticsContractProvider.get());
  }

  public static AlternativeReplacementUseCaseImpl_Factory create(
      Provider<AlternativeReplacementRepo> alternativeReplacementRepoProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<CommonProductAnalyticsContract> commonProductAnalyticsContractProvider) {
    return new AlternativeReplacementUseCaseImpl_Factory(alternativeReplacementRepoProvider, consultoraUtilsProvider, commonProductAnalyticsContractProvider);
  }

  /**
   * Parameters follow the constructor's order. Keep get(), create and this method aligned when the
   * dependency list changes.
   */
  public static AlternativeReplacementUseCaseImpl newInstance(
      AlternativeReplacementRepo alternativeReplacementRepo, ConsultoraUtils consultoraUtils,
      CommonProductAnalyticsContract commonProductAnalyticsContract) {
    return new AlternativeReplacementUseCaseImpl(alternativeReplacementRepo, consultoraUtils, commonProductAnalyticsContract);
  }
}
