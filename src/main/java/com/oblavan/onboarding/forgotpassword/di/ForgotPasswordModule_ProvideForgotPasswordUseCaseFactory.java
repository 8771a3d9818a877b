/*
 * Supplies ForgotPasswordUseCase by resolving a StringRepository and a
 * ForgotPasswordRemoteDataRepository from their Providers. Both are passed, with the stored
 * ForgotPasswordModule, to provideForgotPasswordUseCase. Nothing is resolved until get runs, and
 * with no scope recorded each call reruns the module method. A null result from the module is
 * turned into a NullPointerException before it leaves the factory.
 */
package com.oblavan.onboarding.forgotpassword.di;

import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.onboarding.forgotpassword.data.repository.remote.ForgotPasswordRemoteDataRepository;
import com.oblavan.onboarding.forgotpassword.usecase.ForgotPasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordModule_ProvideForgotPasswordUseCaseFactory implements Factory<ForgotPasswordUseCase> {
  public final ForgotPasswordModule module;

  public final Provider<StringRepository> stringRepositoryProvider;

  public final Provider<ForgotPasswordRemoteDataRepository> remoteDataRepositoryProvider;

  public ForgotPasswordModule_ProvideForgotPasswordUseCaseFactory(ForgotPasswordModule module,
      Provider<StringRepository> stringRepositoryProvider,
      Provider<ForgotPasswordRemoteDataRepository> remoteDataRepositoryProvider) {
    this.module = module;
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
  }

  @Override
  public ForgotPasswordUseCase get() {
    // The string repository is resolved before the remote repository; if the first provider
    // throws, the second is never asked.
    return provideForgotPasswordUseCase(module, stringRepositoryProvider.get(), remoteDataRepositoryProvider.get());
  }

  public static ForgotPasswordModule_ProvideForgotPasswordUseCaseFactory create(
      ForgotPasswordModule module, Provider<StringRepository> stringRepositoryProvider,
      Provider<ForgotPasswordRemoteDataRepository> remoteDataRepositoryProvider) {
    return new ForgotPasswordModule_ProvideForgotPasswordUseCaseFactory(module, stringRepositoryProvider, remoteDataRepositoryProvider);
  }

  /**
   * Static entry point used by get; it can also be called with already-resolved dependencies to
   * run the same null-checked provision.
   */
  public static ForgotPasswordUseCase provideForgotPasswordUseCase(ForgotPasswordModule instance,
      StringRepository stringRepository,
      ForgotPasswordRemoteDataRepository remoteDataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordUseCase(stringRepository, remoteDataRepository));
  }
}
