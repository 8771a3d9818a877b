/*
 * Builds RecommendationOffersUseCaseImpl objects for dependency injection from a single repository
 * provider. The provider is stored when the factory is made, and each get() call pulls a
 * repository from it and hands it to newInstance, which runs the use case constructor.
 */
package com.oblavan.common.usecase.recommendationoffers;

import com.oblavan.common.data.repository.remote.recommendationoffers.RecommendationOffersRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata record that this binding has no scope annotation and no
 * qualifier.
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
public final class RecommendationOffersUseCaseImpl_Factory implements Factory<RecommendationOffersUseCaseImpl> {
  public final Provider<RecommendationOffersRepo> recommendationOffersRepoProvider;

  public RecommendationOffersUseCaseImpl_Factory(
      Provider<RecommendationOffersRepo> recommendationOffersRepoProvider) {
    this.recommendationOffersRepoProvider = recommendationOffersRepoProvider;
  }

  @Override
  public RecommendationOffersUseCaseImpl get() {
    // Every call builds a new use case; whether the repository inside it is shared depends on the
    // provider passed in, not on this factory.
    return newInstance(recommendationOffersRepoProvider.get());
  }

  public static RecommendationOffersUseCaseImpl_Factory create(
      Provider<RecommendationOffersRepo> recommendationOffersRepoProvider) {
    return new RecommendationOffersUseCaseImpl_Factory(recommendationOffersRepoProvider);
  }

  public static RecommendationOffersUseCaseImpl newInstance(
      RecommendationOffersRepo recommendationOffersRepo) {
    return new RecommendationOffersUseCaseImpl(recommendationOffersRepo);
  }
}
