/*
 * Builds RechargeViewModel objects for dependency injection from six Providers: a logger, the
 * charge-and-recharge fetch use case, the user-details use case, data decryption, event sending
 * and previous-section lookup. create and the constructor only store the Providers. get queries
 * each Provider once and passes the results to newInstance, which calls the view model's
 * constructor. The factory caches nothing, so every get yields a new view model. newInstance can
 * build one directly from dependencies that are already resolved.
 */
package biz.eltara.consultoras.yiro.ui.recharge;

import biz.eltara.consultoras.yiro.domain.usecase.chargerecharge.FetchChargeRechargeUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.encrypt.DecryptDataUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.userdetails.RetrieveUserDetailsUseCase;
import biz.eltara.consultoras.yiro.util.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata make the binding unscoped and unqualified, so the factory
 * never hands back an earlier instance.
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
public final class RechargeViewModel_Factory implements Factory<RechargeViewModel> {
    // Every Provider field is only read in get, so dependencies are resolved when a view model is
    // requested and resolved again on each request.
    public final Provider<ILogger> loggerProvider;

    public final Provider<FetchChargeRechargeUseCase> fetchChargeRechargeUseCaseProvider;

    public final Provider<RetrieveUserDetailsUseCase> retrieveUserDetailsUseCaseProvider;

    public final Provider<DecryptDataUseCase> decryptDataUseCaseProvider;

    public final Provider<SendEventUseCase> sendEventUseCaseProvider;

    public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

    // No checks are made on the Providers. A null one surfaces as a NullPointerException only when
    // get calls it.
    public RechargeViewModel_Factory(Provider<ILogger> loggerProvider,
            Provider<FetchChargeRechargeUseCase> fetchChargeRechargeUseCaseProvider,
            Provider<RetrieveUserDetailsUseCase> retrieveUserDetailsUseCaseProvider,
            Provider<DecryptDataUseCase> decryptDataUseCaseProvider,
            Provider<SendEventUseCase> sendEventUseCaseProvider,
            Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
        this.loggerProvider = loggerProvider;
        this.fetchChargeRechargeUseCaseProvider = fetchChargeRechargeUseCaseProvider;
        this.retrieveUserDetailsUseCaseProvider = retrieveUserDetailsUseCaseProvider;
        this.decryptDataUseCaseProvider = decryptDataUseCaseProvider;
        this.sendEventUseCaseProvider = sendEventUseCaseProvider;
        this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
    }

    @Override
    public RechargeViewModel get() {
        // Arguments are evaluated left to right, so the logger is resolved first and the
        // previous-section use case last. If any Provider throws, the later ones are skipped and
        // no view model is created.
        return newInstance(loggerProvider.get(), fetchChargeRechargeUseCaseProvider.get(), retrieveUserDetailsUseCaseProvider.get(), decryptDataUseCaseProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get());
    }

    // Static counterpart of the constructor. create, the constructor and newInstance all pass
    // their values by position in the same order.
    public static RechargeViewModel_Factory create(Provider<ILogger> loggerProvider,
            Provider<FetchChargeRechargeUseCase> fetchChargeRechargeUseCaseProvider,
            Provider<RetrieveUserDetailsUseCase> retrieveUserDetailsUseCaseProvider,
            Provider<DecryptDataUseCase> decryptDataUseCaseProvider,
            Provider<SendEventUseCase> sendEventUseCaseProvider,
            Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
        return new RechargeViewModel_Factory(loggerProvider, fetchChargeRechargeUseCaseProvider, retrieveUserDetailsUseCaseProvider, decryptDataUseCaseProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider);
    }

    // Takes dependencies that are already resolved and makes no Provider calls. It passes them in
    // the same order to the view model constructor.
    public static RechargeViewModel newInstance(ILogger logger,
            FetchChargeRechargeUseCase fetchChargeRechargeUseCase,
            RetrieveUserDetailsUseCase retrieveUserDetailsUseCase,
            DecryptDataUseCase decryptDataUseCase, SendEventUseCase sendEventUseCase,
            GetPreviousSectionUseCase getPreviousSectionUseCase) {
        return new RechargeViewModel(logger, fetchChargeRechargeUseCase, retrieveUserDetailsUseCase, decryptDataUseCase, sendEventUseCase, getPreviousSectionUseCase);
    }
}
