/*
 * Creates UpdateScreenlViewModel objects from eight dependencies: ConsultoraUtils, an alternative
 * replacement use case, email and phone update use cases, OTP confirmation and password reset use
 * cases, analytics and app preferences. One Provider per dependency is stored at construction;
 * get() takes a value from each, in constructor order, and passes them to newInstance, which calls
 * the constructor.
 */
package com.oblavan.home.view.profile;

import com.oblavan.capabilities.analytics.AnalyticsWrapper;
import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.usecase.alternativereplacement.AlternativeReplacementUseCase;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.home.view.profile.useCase.ConfermOtpUseCase;
import com.oblavan.home.view.profile.useCase.ResetPasswordUseCase;
import com.oblavan.home.view.profile.useCase.UpdateEmailUseCase;
import com.oblavan.home.view.profile.useCase.UpdatePhoneUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateScreenlViewModel_Factory implements Factory<UpdateScreenlViewModel> {
  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider;

  // The email and phone update use case types are also injected into MyProfileViewModel; each view
  // model gets its own values from its own providers, so any sharing depends on how those bindings
  // are scoped.
  public final Provider<UpdateEmailUseCase> updateEmailUseCaseProvider;

  public final Provider<UpdatePhoneUseCase> updatePhoneUseCaseProvider;

  public final Provider<ConfermOtpUseCase> confermOtpUseCaseProvider;

  public final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  // The analytics and app preferences providers supply the last two constructor arguments and,
  // like the rest, are queried on every get().
  public final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  public final Provider<AppPreferencesStorageContract> appPreferencesStorageProvider;

  // Keeps the eight providers without invoking them; no dependency is created until get() runs.
  public UpdateScreenlViewModel_Factory(Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider,
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider,
      Provider<UpdatePhoneUseCase> updatePhoneUseCaseProvider,
      Provider<ConfermOtpUseCase> confermOtpUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider) {
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.alternativeReplacementUseCaseProvider = alternativeReplacementUseCaseProvider;
    this.updateEmailUseCaseProvider = updateEmailUseCaseProvider;
    this.updatePhoneUseCaseProvider = updatePhoneUseCaseProvider;
    this.confermOtpUseCaseProvider = confermOtpUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  @Override
  public UpdateScreenlViewModel get() {
    // Each call makes a new view model and queries all eight providers once, left to right; an
    // exception from one provider stops construction and skips the providers after it.
    return newInstance(consultoraUtilsProvider.get(), alternativeReplacementUseCaseProvider.get(), updateEmailUseCaseProvider.get(), updatePhoneUseCaseProvider.get(), confermOtpUseCaseProvider.get(), resetPasswordUseCaseProvider.get(), analyticsWrapperProvider.get(), appPreferencesStorageProvider.get());
  }

  // Static form of the constructor, taking the same providers in the same order and adding no
  // checks of its own.
  public static UpdateScreenlViewModel_Factory create(
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AlternativeReplacementUseCase> alternativeReplacementUseCaseProvider,
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider,
      Provider<UpdatePhoneUseCase> updatePhoneUseCaseProvider,
      Provider<ConfermOtpUseCase> confermOtpUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider) {
    return new UpdateScreenlViewModel_Factory(consultoraUtilsProvider, alternativeReplacementUseCaseProvider, updateEmailUseCaseProvider, updatePhoneUseCaseProvider, confermOtpUseCaseProvider, resetPasswordUseCaseProvider, analyticsWrapperProvider, appPreferencesStorageProvider);
  }

  // Builds the view model from values already resolved, with no provider involved; get() uses
  // this, so both routes construct it identically.
  public static UpdateScreenlViewModel newInstance(ConsultoraUtils consultoraUtils,
      AlternativeReplacementUseCase alternativeReplacementUseCase,
      UpdateEmailUseCase updateEmailUseCase, UpdatePhoneUseCase updatePhoneUseCase,
      ConfermOtpUseCase confermOtpUseCase, ResetPasswordUseCase resetPasswordUseCase,
      AnalyticsWrapper analyticsWrapper, AppPreferencesStorageContract appPreferencesStorage) {
    return new UpdateScreenlViewModel(consultoraUtils, alternativeReplacementUseCase, updateEmailUseCase, updatePhoneUseCase, confermOtpUseCase, resetPasswordUseCase, analyticsWrapper, appPreferencesStorage);
  }
}
