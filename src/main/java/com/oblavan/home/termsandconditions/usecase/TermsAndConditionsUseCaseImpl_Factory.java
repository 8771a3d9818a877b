/*
 * Builds TermsAndConditionsUseCaseImpl for Dagger from four providers: a StringRepository, the
 * HomeDataRepository, ConsultoraUtils and an AppPreferencesStorageContract. create or the
 * constructor records the providers in final fields, and each get resolves all four in that order
 * and passes them to newInstance. newInstance calls the constructor directly, so code that already
 * holds the four dependencies can build the use case without going through providers.
 */
package com.oblavan.home.termsandconditions.usecase;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.home.data.remote.HomeDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsAndConditionsUseCaseImpl_Factory implements Factory<TermsAndConditionsUseCaseImpl> {
  /**
   * Provides the StringRepository; home data comes separately from homeDataRepositoryProvider.
   */
  public final Provider<StringRepository> repositoryProvider;

  public final Provider<HomeDataRepository> homeDataRepositoryProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  /**
   * The AppPreferencesStorageContract type is also injected into TermsAndConditionsViewModel
   * through that class's own factory.
   */
  public final Provider<AppPreferencesStorageContract> preferencesStorageProvider;

  public TermsAndConditionsUseCaseImpl_Factory(Provider<StringRepository> repositoryProvider,
      Provider<HomeDataRepository> homeDataRepositoryProvider,
      Provider<ConsultoraUtils> utilsProvider,
      Provider<AppPreferencesStorageContract> preferencesStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.homeDataRepositoryProvider = homeDataRepositoryProvider;
    this.utilsProvider = utilsProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  @Override
  public TermsAndConditionsUseCaseImpl get() {
    // Each get call creates a new use case from freshly resolved dependencies, ordered strings,
    // home data, utils, then preferences.
    return newInstance(repositoryProvider.get(), homeDataRepositoryProvider.get(), utilsProvider.get(), preferencesStorageProvider.get());
  }

  public static TermsAndConditionsUseCaseImpl_Factory create(
      Provider<StringRepository> repositoryProvider,
      Provider<HomeDataRepository> homeDataRepositoryProvider,
      Provider<ConsultoraUtils> utilsProvider,
      Provider<AppPreferencesStorageContract> preferencesStorageProvider) {
    return new TermsAndConditionsUseCaseImpl_Factory(repositoryProvider, homeDataRepositoryProvider, utilsProvider, preferencesStorageProvider);
  }

  /**
   * Parameters follow the constructor's order exactly.
   */
  public static TermsAndConditionsUseCaseImpl newInstance(StringRepository repository,
      HomeDataRepository homeDataRepository, ConsultoraUtils utils,
      AppPreferencesStorageContract preferencesStorage) {
    return new TermsAndConditionsUseCaseImpl(repository, homeDataRepository, utils, preferencesStorage);
  }
}
