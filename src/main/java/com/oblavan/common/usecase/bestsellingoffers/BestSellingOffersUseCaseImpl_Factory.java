/*
 * Supplies BestSellingOffersUseCaseImpl to Dagger from a single repository provider. Each get call
 * reads that provider and builds a new use case through newInstance.
 */
package com.oblavan.common.usecase.bestsellingoffers;

import com.oblavan.common.data.repository.remote.bestsellingoffers.BestSellingOffersRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BestSellingOffersUseCaseImpl_Factory implements Factory<BestSellingOffersUseCaseImpl> {
  public final Provider<BestSellingOffersRepo> repoProvider;

  public BestSellingOffersUseCaseImpl_Factory(Provider<BestSellingOffersRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  /**
   * The repository is taken from the provider only at this point, on every call. Nothing is
   * cached, so two calls return two different use case objects.
   */
  @Override
  public BestSellingOffersUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static BestSellingOffersUseCaseImpl_Factory create(
      Provider<BestSellingOffersRepo> repoProvider) {
    return new BestSellingOffersUseCaseImpl_Factory(repoProvider);
  }

  public static BestSellingOffersUseCaseImpl newInstance(BestSellingOffersRepo repo) {
    return new BestSellingOffersUseCaseImpl(repo);
  }
}
