/*
 * Builds RechargeSuccessViewModel objects for dependency injection from a logger, a
 * SavedStateHandle, the event-sending use case and the previous-section use case. The container
 * passes four Providers to create or to the constructor, which only store them. Each get call
 * queries every Provider once and forwards the values to newInstance, which calls the view model's
 * constructor. No instance is cached, so each get returns a new view model.
 */
package biz.eltara.consultoras.yiro.ui.recharge;

import androidx.lifecycle.SavedStateHandle;

import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.util.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata make the binding unscoped and unqualified, so no earlier
 * view model is reused.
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
public final class RechargeSuccessViewModel_Factory implements Factory<RechargeSuccessViewModel> {
    public final Provider<ILogger> loggerProvider;

    // SavedStateHandle is supplied from the view model's own component, so each view model built
    // by get receives the handle for its own saved state.
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<SendEventUseCase> sendEventUseCaseProvider;

    public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

    // The Providers are stored as given, without checks. A null Provider only fails when get
    // dereferences it.
    public RechargeSuccessViewModel_Factory(Provider<ILogger> loggerProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<SendEventUseCase> sendEventUseCaseProvider,
            Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
        this.loggerProvider = loggerProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.sendEventUseCaseProvider = sendEventUseCaseProvider;
        this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
    }

    @Override
    public RechargeSuccessViewModel get() {
        // Arguments are evaluated left to right, so the logger is resolved first and the
        // previous-section use case last. An exception from any Provider stops construction before
        // the view model exists.
        return newInstance(loggerProvider.get(), savedStateHandleProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get());
    }

    public static RechargeSuccessViewModel_Factory create(Provider<ILogger> loggerProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<SendEventUseCase> sendEventUseCaseProvider,
            Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
        return new RechargeSuccessViewModel_Factory(loggerProvider, savedStateHandleProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider);
    }

    // Accepts dependencies that are already resolved and forwards them in the same positional
    // order to the view model constructor, without any Provider calls.
    public static RechargeSuccessViewModel newInstance(ILogger logger,
            SavedStateHandle savedStateHandle, SendEventUseCase sendEventUseCase,
            GetPreviousSectionUseCase getPreviousSectionUseCase) {
        return new RechargeSuccessViewModel(logger, savedStateHandle, sendEventUseCase, getPreviousSectionUseCase);
    }
}
