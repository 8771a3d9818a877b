/*
 * Builds ForgotPasswordUseCaseImpl objects for Dagger. The constructor stores the two providers,
 * and each get() call pulls one value from each provider and passes them to newInstance, which
 * calls the use case constructor. The static create method builds the factory from its providers.
 * newInstance can also be called directly when both dependencies are already at hand.
 */
package com.oblavan.onboarding.forgotpassword.usecase;

import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.onboarding.forgotpassword.data.repository.remote.ForgotPasswordRemoteDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordUseCaseImpl_Factory implements Factory<ForgotPasswordUseCaseImpl> {
  /**
   * Read on every get() call rather than once at construction, so whether successive use cases
   * share a StringRepository depends only on what this provider hands back.
   */
  public final Provider<StringRepository> stringRepositoryProvider;

  public final Provider<ForgotPasswordRemoteDataRepository> remoteDataRepositoryProvider;

  public ForgotPasswordUseCaseImpl_Factory(
      Provider<StringRepository> stringRepositoryProvider,
      Provider<ForgotPasswordRemoteDataRepository> remoteDataRepositoryProvider) {
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
  }

  @Override
  public ForgotPasswordUseCaseImpl get() {
    // Argument order is fixed: the string repository goes first and the remote repository second,
    // matching newInstance and the ForgotPasswordUseCaseImpl constructor.
    return newInstance(stringRepositoryProvider.get(), remoteDataRepositoryProvider.get());
  }

  public static ForgotPasswordUseCaseImpl_Factory create(
      Provider<StringRepository> stringRepositoryProvider,
      Provider<ForgotPasswordRemoteDataRepository> remoteDataRepositoryProvider) {
    return new ForgotPasswordUseCaseImpl_Factory(stringRepositoryProvider, remoteDataRepositoryProvider);
  }

  public static ForgotPasswordUseCaseImpl newInstance(StringRepository stringRepository,
      ForgotPasswordRemoteDataRepository remoteDataRepository) {
    return new ForgotPasswordUseCaseImpl(stringRepository, remoteDataRepository);
  }
}
