/*
 * Builds MovementsViewModel objects for dependency injection. The container hands four Providers
 * to create or to the constructor, and both only store them. Each get call then asks every
 * Provider for one value and passes the four values to newInstance, which calls the view model's
 * constructor. The only state is the four final Provider fields and nothing is cached, so every
 * get returns a new view model. newInstance can also be called directly with ready-made
 * dependencies, which skips the Providers entirely.
 */
package biz.eltara.consultoras.yiro.ui.movements;

import biz.eltara.consultoras.yiro.domain.usecase.card.FetchLastNTransactionsUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.util.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata marks the binding as unscoped and the empty QualifierMetadata means it
 * has no qualifier, so the factory keeps no earlier view model to hand out again.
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
public final class MovementsViewModel_Factory implements Factory<MovementsViewModel> {
    // Provider fields are only read inside get, so dependencies are resolved when a view model is
    // requested, not when the factory is built, and they are resolved again on every request.
    public final Provider<FetchLastNTransactionsUseCase> fetchLastNTransactionsUseCaseProvider;

    public final Provider<SendEventUseCase> sendEventUseCaseProvider;

    public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

    public final Provider<ILogger> loggerProvider;

    // The constructor stores the Providers without checking them; a null Provider only fails
    // later, as a NullPointerException when get dereferences it.
    public MovementsViewModel_Factory(
            Provider<FetchLastNTransactionsUseCase> fetchLastNTransactionsUseCaseProvider,
            Provider<SendEventUseCase> sendEventUseCaseProvider,
            Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
            Provider<ILogger> loggerProvider) {
        this.fetchLastNTransactionsUseCaseProvider = fetchLastNTransactionsUseCaseProvider;
        this.sendEventUseCaseProvider = sendEventUseCaseProvider;
        this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public MovementsViewModel get() {
        // Java evaluates arguments left to right, so the Providers are queried in this order with
        // the logger last. If one throws, the later Providers are never queried and no view model
        // is built.
        return newInstance(fetchLastNTransactionsUseCaseProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get(), loggerProvider.get());
    }

    public static MovementsViewModel_Factory create(
            Provider<FetchLastNTransactionsUseCase> fetchLastNTransactionsUseCaseProvider,
            Provider<SendEventUseCase> sendEventUseCaseProvider,
            Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
            Provider<ILogger> loggerProvider) {
        return new MovementsViewModel_Factory(fetchLastNTransactionsUseCaseProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider, loggerProvider);
    }

    // Takes dependencies that are already resolved, so it makes no Provider calls. Its parameter
    // order matches the constructor call it forwards to.
    public static MovementsViewModel newInstance(
            FetchLastNTransactionsUseCase fetchLastNTransactionsUseCase,
            SendEventUseCase sendEventUseCase, GetPreviousSectionUseCase getPreviousSectionUseCase,
            ILogger logger) {
        return new MovementsViewModel(fetchLastNTransactionsUseCase, sendEventUseCase, getPreviousSectionUseCase, logger);
    }
}
