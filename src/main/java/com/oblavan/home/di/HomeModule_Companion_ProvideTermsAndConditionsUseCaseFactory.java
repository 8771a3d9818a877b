/*
 * Produces the TermsAndConditionsUseCase by gathering a StringRepository, a HomeDataRepository,
 * ConsultoraUtils and app-preferences storage from four providers and passing them to the module's
 * provideTermsAndConditionsUseCase method. Control runs from create() to the constructor, then
 * from get() to the static method, which calls HomeModule.Companion and null-checks the result.
 * The Singleton scope is recorded as metadata only, so this class builds a new use case on every
 * get().
 */
package com.oblavan.home.di;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.home.data.remote.HomeDataRepository;
import com.oblavan.home.termsandconditions.usecase.TermsAndConditionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_Companion_ProvideTermsAndConditionsUseCaseFactory implements Factory<TermsAndConditionsUseCase> {
  public final Provider<StringRepository> stringRepositoryProvider;

  /**
   * This field is typed to the HomeDataRepository interface, so whichever implementation the
   * provider supplies is passed through unchanged.
   */
  public final Provider<HomeDataRepository> homeDataRepositoryProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<AppPreferencesStorageContract> appPreferencesStorageProvider;

  public HomeModule_Companion_ProvideTermsAndConditionsUseCaseFactory(
      Provider<StringRepository> stringRepositoryProvider,
      Provider<HomeDataRepository> homeDataRepositoryProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider) {
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.homeDataRepositoryProvider = homeDataRepositoryProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  @Override
  public TermsAndConditionsUseCase get() {
    return provideTermsAndConditionsUseCase(stringRepositoryProvider.get(), homeDataRepositoryProvider.get(), consultoraUtilsProvider.get(), appPreferencesStorageProvider.get());
  }

  public static HomeModule_Companion_ProvideTermsAndConditionsUseCaseFactory create(
      Provider<StringRepository> stringRepositoryProvider,
      Provider<HomeDataRepository> homeDataRepositoryProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider) {
    return new HomeModule_Companion_ProvideTermsAndConditionsUseCaseFactory(stringRepositoryProvider, homeDataRepositoryProvider, consultoraUtilsProvider, appPreferencesStorageProvider);
  }

  /**
   * Use this method directly when the values are already at hand. A null from the module method
   * raises a NullPointerException through checkNotNullFromProvides.
   */
  public static TermsAndConditionsUseCase provideTermsAndConditionsUseCase(
      StringRepository stringRepository, HomeDataRepository homeDataRepository,
      ConsultoraUtils consultoraUtils, AppPreferencesStorageContract appPreferencesStorage) {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideTermsAndConditionsUseCase(stringRepository, homeDataRepository, consultoraUtils, appPreferencesStorage));
  }
}
