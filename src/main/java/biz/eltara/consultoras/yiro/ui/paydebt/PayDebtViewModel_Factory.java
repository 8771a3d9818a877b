/*
 * Builds PayDebtViewModel objects for dependency injection from eight Providers: the debt-payment
 * use case, debt and balance fetching, OTP request and validation, event sending, previous-section
 * lookup and a logger. The container passes the Providers to create or to the constructor, and
 * both only store them. get asks each Provider for one value and hands the eight values to
 * newInstance, which calls the view model's constructor. Nothing is cached, so each get returns a
 * fresh view model. newInstance can build one from dependencies that are already resolved, without
 * going through Providers.
 */
package biz.eltara.consultoras.yiro.ui.paydebt;

import biz.eltara.consultoras.yiro.domain.usecase.card.FetchBalanceUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.dashboard.FetchDebtUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.RequestOtpUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.otp.ValidateOtpUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.paydebt.PayDebtUseCase;
import biz.eltara.consultoras.yiro.util.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata make the binding unscoped and unqualified, so the factory
 * never reuses an earlier view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PayDebtViewModel_Factory implements Factory<PayDebtViewModel> {
    // Each Provider field is read only in get, so dependency resolution waits until a view model
    // is requested and happens again on every request.
    public final Provider<PayDebtUseCase> payDebtUseCaseProvider;

    public final Provider<FetchDebtUseCase> fetchDebtUseCaseProvider;

    public final Provider<FetchBalanceUseCase> fetchBalanceUseCaseProvider;

    public final Provider<RequestOtpUseCase> requestOtpUseCaseProvider;

    public final Provider<ValidateOtpUseCase> validateOtpUseCaseProvider;

    public final Provider<SendEventUseCase> sendEventUseCaseProvider;

    public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

    public final Provider<ILogger> loggerProvider;

    // The constructor does no validation. A null Provider is only noticed when get dereferences it
    // and throws a NullPointerException.
    public PayDebtViewModel_Factory(Provider<PayDebtUseCase> payDebtUseCaseProvider,
            Provider<FetchDebtUseCase> fetchDebtUseCaseProvider,
            Provider<FetchBalanceUseCase> fetchBalanceUseCaseProvider,
            Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
            Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
            Provider<SendEventUseCase> sendEventUseCaseProvider,
            Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
            Provider<ILogger> loggerProvider) {
        this.payDebtUseCaseProvider = payDebtUseCaseProvider;
        this.fetchDebtUseCaseProvider = fetchDebtUseCaseProvider;
        this.fetchBalanceUseCaseProvider = fetchBalanceUseCaseProvider;
        this.requestOtpUseCaseProvider = requestOtpUseCaseProvider;
        this.validateOtpUseCaseProvider = validateOtpUseCaseProvider;
        this.sendEventUseCaseProvider = sendEventUseCaseProvider;
        this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public PayDebtViewModel get() {
        // Arguments are evaluated left to right, so the Providers are queried in field order, from
        // the payment use case to the logger. If one throws, the remaining Providers are not
        // queried and no view model is created.
        return newInstance(payDebtUseCaseProvider.get(), fetchDebtUseCaseProvider.get(), fetchBalanceUseCaseProvider.get(), requestOtpUseCaseProvider.get(), validateOtpUseCaseProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get(), loggerProvider.get());
    }

    // A static entry point that does the same as the constructor. The create, constructor and
    // newInstance signatures all pass their values by position in the same order.
    public static PayDebtViewModel_Factory create(
            Provider<PayDebtUseCase> payDebtUseCaseProvider,
            Provider<FetchDebtUseCase> fetchDebtUseCaseProvider,
            Provider<FetchBalanceUseCase> fetchBalanceUseCaseProvider,
            Provider<RequestOtpUseCase> requestOtpUseCaseProvider,
            Provider<ValidateOtpUseCase> validateOtpUseCaseProvider,
            Provider<SendEventUseCase> sendEventUseCaseProvider,
            Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
            Provider<ILogger> loggerProvider) {
        return new PayDebtViewModel_Factory(payDebtUseCaseProvider, fetchDebtUseCaseProvider, fetchBalanceUseCaseProvider, requestOtpUseCaseProvider, validateOtpUseCaseProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider, loggerProvider);
    }

    // Receives dependencies that are already resolved and makes no Provider calls. It forwards
    // them in the same order to the view model constructor.
    public static PayDebtViewModel newInstance(PayDebtUseCase payDebtUseCase,
            FetchDebtUseCase fetchDebtUseCase, FetchBalanceUseCase fetchBalanceUseCase,
            RequestOtpUseCase requestOtpUseCase, ValidateOtpUseCase validateOtpUseCase,
            SendEventUseCase sendEventUseCase, GetPreviousSectionUseCase getPreviousSectionUseCase,
            ILogger logger) {
        return new PayDebtViewModel(payDebtUseCase, fetchDebtUseCase, fetchBalanceUseCase, requestOtpUseCase, validateOtpUseCase, sendEventUseCase, getPreviousSectionUseCase, logger);
    }
}
