/*
 * Builds DeleteAccountSurveyViewModel instances for Dagger from ten dependency providers, one for
 * each constructor parameter. The constructor or create() stores the providers once. Every call to
 * get() asks each provider for a value and hands the ten values to newInstance(), which calls the
 * view model constructor. Nothing is cached, so each get() yields a fresh view model and repeats
 * all provider lookups. newInstance() can also be called directly when the dependencies are
 * already at hand.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete;

import biz.eltara.consultoras.yiro.domain.usecase.auth.FetchLogoutUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.auth.LogoutUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.RetrievePhoneNumberUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.deleteaccount.DeleteUserAccountUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase;
import biz.eltara.consultoras.yiro.ui.OnNavigationActivity;
import biz.eltara.consultoras.yiro.util.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata mark this binding as unscoped and its constructor
 * parameters as carrying no qualifier annotations, so Dagger matches each dependency by type
 * alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountSurveyViewModel_Factory implements Factory<DeleteAccountSurveyViewModel> {
  /**
   * Providers are only read inside get(), so building the factory creates none of the
   * dependencies.
   */
  public final Provider<ILogger> loggerProvider;

  public final Provider<RetrievePhoneNumberUseCase> retrievePhoneNumberUseCaseProvider;

  public final Provider<RequestOtpUseCase> requestOtpUseCaseProvider;

  public final Provider<ValidateOtpUseCase> validateOtpUseCaseProvider;

  public final Provider<DeleteUserAccountUseCase> deleteUserAccountUseCaseProvider;

  public final Provider<FetchLogoutUseCase> fetchLogoutUseCaseProvider;

  public final Provider<LogoutUseCase> logoutUseCaseProvider;

  public final Provider<OnNavigationActivity> onNavigationActivityProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  /**
   * Parameter order mirrors the view model constructor, logger first and event sender last; get()
   * passes the resolved values on in exactly this order.
   */
  public DeleteAccountSurveyViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<RetrievePhoneNumberUseCase> retrievePhoneNumberUseCaseProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<DeleteUserAccountUseCase> deleteUserAccountUseCaseProvider,
      Provider<FetchLogoutUseCase> fetchLogoutUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<OnNavigationActivity> onNavigationActivityProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.retrievePhoneNumberUseCaseProvider = retrievePhoneNumberUseCaseProvider;
    this.requestOtpUseCaseProvider = requestOtpUseCaseProvider;
    this.validateOtpUseCaseProvider = validateOtpUseCaseProvider;
    this.deleteUserAccountUseCaseProvider = deleteUserAccountUseCaseProvider;
    this.fetchLogoutUseCaseProvider = fetchLogoutUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.onNavigationActivityProvider = onNavigationActivityProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
  }

  @Override
  public DeleteAccountSurveyViewModel get() {
    // Each provider is asked once per call, left to right, so one get() makes ten lookups; if any
    // provider throws, no view model is built and the exception propagates to the caller.
    return newInstance(loggerProvider.get(), retrievePhoneNumberUseCaseProvider.get(), requestOtpUseCaseProvider.get(), validateOtpUseCaseProvider.get(), deleteUserAccountUseCaseProvider.get(), fetchLogoutUseCaseProvider.get(), logoutUseCaseProvider.get(), onNavigationActivityProvider.get(), getPreviousSectionUseCaseProvider.get(), sendEventUseCaseProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor: it takes the same ten providers in
   * the same order and returns a new factory on each call.
   */
  public static DeleteAccountSurveyViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<RetrievePhoneNumberUseCase> retrievePhoneNumberUseCaseProvider,
      Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
      Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
      Provider<DeleteUserAccountUseCase> deleteUserAccountUseCaseProvider,
      Provider<FetchLogoutUseCase> fetchLogoutUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<OnNavigationActivity> onNavigationActivityProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider) {
    return new DeleteAccountSurveyViewModel_Factory(loggerProvider, retrievePhoneNumberUseCaseProvider, requestOtpUseCaseProvider, validateOtpUseCaseProvider, deleteUserAccountUseCaseProvider, fetchLogoutUseCaseProvider, logoutUseCaseProvider, onNavigationActivityProvider, getPreviousSectionUseCaseProvider, sendEventUseCaseProvider);
  }

  /**
   * Skips the providers entirely: the caller supplies dependencies that are already built, and
   * they are forwarded by position to the view model constructor, so a null argument reaches that
   * constructor unchanged.
   */
  public static DeleteAccountSurveyViewModel newInstance(ILogger logger,
      RetrievePhoneNumberUseCase retrievePhoneNumberUseCase, RequestOtpUseCase requestOtpUseCase,
      ValidateOtpUseCase validateOtpUseCase, DeleteUserAccountUseCase deleteUserAccountUseCase,
      FetchLogoutUseCase fetchLogoutUseCase, LogoutUseCase logoutUseCase,
      OnNavigationActivity onNavigationActivity,
      GetPreviousSectionUseCase getPreviousSectionUseCase, SendEventUseCase sendEventUseCase) {
    return new DeleteAccountSurveyViewModel(logger, retrievePhoneNumberUseCase, requestOtpUseCase, validateOtpUseCase, deleteUserAccountUseCase, fetchLogoutUseCase, logoutUseCase, onNavigationActivity, getPreviousSectionUseCase, sendEventUseCase);
  }
}
