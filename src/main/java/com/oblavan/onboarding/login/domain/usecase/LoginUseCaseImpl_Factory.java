/*
 * Builds LoginUseCaseImpl objects for dependency injection from three providers: a
 * StringRepository, an OnboardingRemoteDataRepository and an AppPreferencesStorageContract. The
 * component calls create once to hold the providers, then calls get for each instance it needs.
 * get pulls one value from every provider and hands them to newInstance, the only place here that
 * calls the use-case constructor.
 */
package com.oblavan.onboarding.login.domain.usecase;

import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.onboarding.data.repository.remote.OnboardingRemoteDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata and QualifierMetadata mean the binding has no scope and no qualified
 * dependency, so each get call yields a new LoginUseCaseImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginUseCaseImpl_Factory implements Factory<LoginUseCaseImpl> {
  public final Provider<StringRepository> stringRepositoryProvider;

  public final Provider<OnboardingRemoteDataRepository> onboardingRemoteDataRepositoryProvider;

  public final Provider<AppPreferencesStorageContract> appPreferencesStorageProvider;

  public LoginUseCaseImpl_Factory(Provider<StringRepository> stringRepositoryProvider,
      Provider<OnboardingRemoteDataRepository> onboardingRemoteDataRepositoryProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider) {
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.onboardingRemoteDataRepositoryProvider = onboardingRemoteDataRepositoryProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  // The three providers are queried in constructor-argument order; if any of them throws, no use
  // case is built.
  @Override
  public LoginUseCaseImpl get() {
    return newInstance(stringRepositoryProvider.get(), onboardingRemoteDataRepositoryProvider.get(), appPreferencesStorageProvider.get());
  }

  public static LoginUseCaseImpl_Factory create(
      Provider<StringRepository> stringRepositoryProvider,
      Provider<OnboardingRemoteDataRepository> onboardingRemoteDataRepositoryProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider) {
    return new LoginUseCaseImpl_Factory(stringRepositoryProvider, onboardingRemoteDataRepositoryProvider, appPreferencesStorageProvider);
  }

  // Callable directly with ready-made objects to build the use case without any providers.
  public static LoginUseCaseImpl newInstance(StringRepository stringRepository,
      OnboardingRemoteDataRepository onboardingRemoteDataRepository,
      AppPreferencesStorageContract appPreferencesStorage) {
    return new LoginUseCaseImpl(stringRepository, onboardingRemoteDataRepository, appPreferencesStorage);
  }
}
