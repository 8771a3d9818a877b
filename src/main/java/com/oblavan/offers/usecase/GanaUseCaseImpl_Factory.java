/*
 * Builds GanaUseCaseImpl objects for injection, resolving a GanaRepo and a ConsultoraUtils from
 * their providers on every get call and passing them, in that order, to the constructor. The
 * factory holds only the two providers, so one factory can serve many requests, each producing a
 * fresh use case.
 */
package com.oblavan.offers.usecase;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.offers.data.repository.remote.GanaRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GanaUseCaseImpl_Factory implements Factory<GanaUseCaseImpl> {
  public final Provider<GanaRepo> repoProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  public GanaUseCaseImpl_Factory(Provider<GanaRepo> repoProvider,
      Provider<ConsultoraUtils> utilsProvider) {
    this.repoProvider = repoProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public GanaUseCaseImpl get() {
    return newInstance(repoProvider.get(), utilsProvider.get());
  }

  public static GanaUseCaseImpl_Factory create(Provider<GanaRepo> repoProvider,
      Provider<ConsultoraUtils> utilsProvider) {
    return new GanaUseCaseImpl_Factory(repoProvider, utilsProvider);
  }

  /**
   * Direct construction for callers that already have both dependencies in hand.
   */
  public static GanaUseCaseImpl newInstance(GanaRepo repo, ConsultoraUtils utils) {
    return new GanaUseCaseImpl(repo, utils);
  }
}
