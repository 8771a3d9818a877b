/*
 * Creates TermsAndConditionsViewModel for Dagger from the terms-and-conditions use case and an
 * AppPreferencesStorageContract. The use case arrives through its TermsAndConditionsUseCase
 * interface, so the bound implementation decides its behaviour. get resolves both providers on
 * each call and hands them to newInstance.
 */
package com.oblavan.home.termsandconditions.viewmodel;

import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.home.termsandconditions.usecase.TermsAndConditionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  public final Provider<TermsAndConditionsUseCase> useCaseProvider;

  public final Provider<AppPreferencesStorageContract> preferencesStorageProvider;

  public TermsAndConditionsViewModel_Factory(Provider<TermsAndConditionsUseCase> useCaseProvider,
      Provider<AppPreferencesStorageContract> preferencesStorageProvider) {
    this.useCaseProvider = useCaseProvider;
    this.preferencesStorageProvider = preferencesStorageProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    // The use case is resolved before preferences storage, matching the constructor's parameter
    // order.
    return newInstance(useCaseProvider.get(), preferencesStorageProvider.get());
  }

  public static TermsAndConditionsViewModel_Factory create(
      Provider<TermsAndConditionsUseCase> useCaseProvider,
      Provider<AppPreferencesStorageContract> preferencesStorageProvider) {
    return new TermsAndConditionsViewModel_Factory(useCaseProvider, preferencesStorageProvider);
  }

  /**
   * The parameter tacuc carries the use case.
   */
  public static TermsAndConditionsViewModel newInstance(TermsAndConditionsUseCase tacuc,
      AppPreferencesStorageContract preferencesStorage) {
    return new TermsAndConditionsViewModel(tacuc, preferencesStorage);
  }
}
