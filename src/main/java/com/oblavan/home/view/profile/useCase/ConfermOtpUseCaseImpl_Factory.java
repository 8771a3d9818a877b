/*
 * Builds ConfermOtpUseCaseImpl objects from a ConfermOtpRepo for dependency injection. The
 * constructor stores the provider, and each get() resolves it and passes the repository to
 * newInstance, so the repository is fetched per build rather than at factory creation.
 */
package com.oblavan.home.view.profile.useCase;

import com.oblavan.home.view.profile.remote.ConfermOtpRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfermOtpUseCaseImpl_Factory implements Factory<ConfermOtpUseCaseImpl> {
  public final Provider<ConfermOtpRepo> confermOtpRepoProvider;

  public ConfermOtpUseCaseImpl_Factory(Provider<ConfermOtpRepo> confermOtpRepoProvider) {
    this.confermOtpRepoProvider = confermOtpRepoProvider;
  }

  /**
   * A null provider throws a NullPointerException here, not in the constructor.
   */
  @Override
  public ConfermOtpUseCaseImpl get() {
    return newInstance(confermOtpRepoProvider.get());
  }

  public static ConfermOtpUseCaseImpl_Factory create(
      Provider<ConfermOtpRepo> confermOtpRepoProvider) {
    return new ConfermOtpUseCaseImpl_Factory(confermOtpRepoProvider);
  }

  /**
   * Builds from a repository that is already resolved, skipping the provider.
   */
  public static ConfermOtpUseCaseImpl newInstance(ConfermOtpRepo confermOtpRepo) {
    return new ConfermOtpUseCaseImpl(confermOtpRepo);
  }
}
