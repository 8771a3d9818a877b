/*
 * Builds ActivateCardViewModel objects from four providers: the card-activation use case, event
 * sending, previous-section lookup and the logger. The constructor and create only keep the
 * providers. get() resolves all four on each call and hands them to newInstance, which calls the
 * view model's constructor, so every call yields a new view model. Unlike
 * CardConfigurationViewModel, this view model takes the logger as its last parameter, and the
 * order in get(), newInstance and the constructor call must match it.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.activate;

import biz.eltara.consultoras.yiro.domain.usecase.card.FetchActivateCardUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.util.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty metadata annotations mark the view model as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivateCardViewModel_Factory implements Factory<ActivateCardViewModel> {
  public final Provider<FetchActivateCardUseCase> fetchActivateCardUseCaseProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  public final Provider<ILogger> loggerProvider;

  /**
   * Keeps the providers without null checks. A null one surfaces as a NullPointerException only in
   * get().
   */
  public ActivateCardViewModel_Factory(
      Provider<FetchActivateCardUseCase> fetchActivateCardUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    this.fetchActivateCardUseCaseProvider = fetchActivateCardUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ActivateCardViewModel get() {
    // Asks each provider for a value on every call, in field order. Shared use case objects come
    // only from scoping on the providers themselves, not from this factory.
    return newInstance(fetchActivateCardUseCaseProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get(), loggerProvider.get());
  }

  public static ActivateCardViewModel_Factory create(
      Provider<FetchActivateCardUseCase> fetchActivateCardUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider,
      Provider<ILogger> loggerProvider) {
    return new ActivateCardViewModel_Factory(fetchActivateCardUseCaseProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider, loggerProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model directly. The
   * parameter types are all distinct, so a reordered view model constructor that is not mirrored
   * here fails to compile.
   */
  public static ActivateCardViewModel newInstance(
      FetchActivateCardUseCase fetchActivateCardUseCase, SendEventUseCase sendEventUseCase,
      GetPreviousSectionUseCase getPreviousSectionUseCase, ILogger logger) {
    return new ActivateCardViewModel(fetchActivateCardUseCase, sendEventUseCase, getPreviousSectionUseCase, logger);
  }
}
