/*
 * Supplies LoginUseCase by resolving three dependencies and passing them, together with the stored
 * OnboardingModule, to its provideLoginUseCase method: a StringRepository, an
 * OnboardingRemoteDataRepository and an AppPreferencesStorageContract. Construction and create
 * only capture the providers; the dependencies are built lazily inside get. No scope is recorded
 * for this binding, so each get call runs the module method again and returns whatever it builds.
 */
package com.oblavan.onboarding.di;

import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.onboarding.data.repository.remote.OnboardingRemoteDataRepository;
import com.oblavan.onboarding.login.domain.usecase.LoginUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
  public final OnboardingModule module;

  public final Provider<StringRepository> stringRepositoryProvider;

  public final Provider<OnboardingRemoteDataRepository> remoteDataRepositoryProvider;

  public final Provider<AppPreferencesStorageContract> appPreferencesStorageProvider;

  public OnboardingModule_ProvideLoginUseCaseFactory(OnboardingModule module,
      Provider<StringRepository> stringRepositoryProvider,
      Provider<OnboardingRemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider) {
    this.module = module;
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  @Override
  public LoginUseCase get() {
    // Providers are called in parameter order: strings, then remote repository, then preferences
    // storage. If an earlier provider throws, the later ones are never resolved.
    return provideLoginUseCase(module, stringRepositoryProvider.get(), remoteDataRepositoryProvider.get(), appPreferencesStorageProvider.get());
  }

  public static OnboardingModule_ProvideLoginUseCaseFactory create(OnboardingModule module,
      Provider<StringRepository> stringRepositoryProvider,
      Provider<OnboardingRemoteDataRepository> remoteDataRepositoryProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider) {
    return new OnboardingModule_ProvideLoginUseCaseFactory(module, stringRepositoryProvider, remoteDataRepositoryProvider, appPreferencesStorageProvider);
  }

  /**
   * Static so that code holding already-resolved values can run the same null-checked provision
   * path without a factory instance.
   */
  public static LoginUseCase provideLoginUseCase(OnboardingModule instance,
      StringRepository stringRepository, OnboardingRemoteDataRepository remoteDataRepository,
      AppPreferencesStorageContract appPreferencesStorage) {
    // A null from the module method raises a NullPointerException here instead of being handed to
    // the injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginUseCase(stringRepository, remoteDataRepository, appPreferencesStorage));
  }
}
