/*
 * Supplies BestEarningsReplacementUseCaseImpl to Dagger. It keeps providers for the replacement
 * repository, the product details repository, ConsultoraUtils, MultiBillingUtils and an Android
 * Context. Each get call reads all five in that order and passes them to newInstance, which builds
 * a new use case. The Context comes in under Hilt's ApplicationContext qualifier, as the metadata
 * annotation records.
 */
package com.oblavan.common.usecase.bestearningsreplacement;

import android.content.Context;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.MultiBillingUtils;
import com.oblavan.common.data.repository.remote.bestearningsreplacement.BestEarningsReplacementRepo;
import com.oblavan.common.data.repository.remote.productdetails.ProductDetailsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BestEarningsReplacementUseCaseImpl_Factory implements Factory<BestEarningsReplacementUseCaseImpl> {
  public final Provider<BestEarningsReplacementRepo> repoProvider;

  public final Provider<ProductDetailsRepo> productDetailsRepoProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  public final Provider<MultiBillingUtils> multiBillingUtilsProvider;

  /**
   * Gives the application-level Context, so the built use case holds that one and not an
   * Activity's.
   */
  public final Provider<Context> contextProvider;

  public BestEarningsReplacementUseCaseImpl_Factory(
      Provider<BestEarningsReplacementRepo> repoProvider,
      Provider<ProductDetailsRepo> productDetailsRepoProvider,
      Provider<ConsultoraUtils> utilsProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider, Provider<Context> contextProvider) {
    this.repoProvider = repoProvider;
    this.productDetailsRepoProvider = productDetailsRepoProvider;
    this.utilsProvider = utilsProvider;
    this.multiBillingUtilsProvider = multiBillingUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BestEarningsReplacementUseCaseImpl get() {
    // The providers are called left to right, repository first and context last, and a fresh use
    // case is built each time.
    return newInstance(repoProvider.get(), productDetailsRepoProvider.get(), utilsProvider.get(), multiBillingUtilsProvider.get(), contextProvider.get());
  }

  public static BestEarningsReplacementUseCaseImpl_Factory create(
      Provider<BestEarningsReplacementRepo> repoProvider,
      Provider<ProductDetailsRepo> productDetailsRepoProvider,
      Provider<ConsultoraUtils> utilsProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider, Provider<Context> contextProvider) {
    return new BestEarningsReplacementUseCaseImpl_Factory(repoProvider, productDetailsRepoProvider, utilsProvider, multiBillingUtilsProvider, contextProvider);
  }

  /**
   * repo1 is the product details repository and utils1 the MultiBillingUtils. Their order matches
   * the constructor call below and the argument order in get.
   */
  public static BestEarningsReplacementUseCaseImpl newInstance(BestEarningsReplacementRepo repo,
      ProductDetailsRepo repo1, ConsultoraUtils utils, MultiBillingUtils utils1, Context context) {
    return new BestEarningsReplacementUseCaseImpl(repo, repo1, utils, utils1, context);
  }
}
