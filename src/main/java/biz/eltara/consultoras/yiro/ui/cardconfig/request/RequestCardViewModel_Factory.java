/*
 * Builds RequestCardViewModel for Dagger from four providers: the card request use case, a logger,
 * the event sender and the previous-section use case. The constructor and create() only store the
 * providers. Each get() resolves all four in that order and passes them to newInstance(), which
 * forwards them to the view model constructor, so every call yields a new, unscoped instance.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.request;

import biz.eltara.consultoras.yiro.domain.usecase.card.FetchRequestCardUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;
import biz.eltara.consultoras.yiro.util.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestCardViewModel_Factory implements Factory<RequestCardViewModel> {
  public final Provider<FetchRequestCardUseCase> fetchRequestCardUseCaseProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  /**
   * The logger comes second here, whereas the survey factory puts it first. Arguments are matched
   * by position, so this order must follow RequestCardViewModel's constructor.
   */
  public RequestCardViewModel_Factory(
      Provider<FetchRequestCardUseCase> fetchRequestCardUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    this.fetchRequestCardUseCaseProvider = fetchRequestCardUseCaseProvider;
    this.loggerProvider = loggerProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
  }

  @Override
  public RequestCardViewModel get() {
    // Each call makes four lookups, and a failing provider aborts construction with its exception.
    return newInstance(fetchRequestCardUseCaseProvider.get(), loggerProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get());
  }

  public static RequestCardViewModel_Factory create(
      Provider<FetchRequestCardUseCase> fetchRequestCardUseCaseProvider,
      Provider<ILogger> loggerProvider, Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    return new RequestCardViewModel_Factory(fetchRequestCardUseCaseProvider, loggerProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider);
  }

  /**
   * Usable without the providers when the four dependencies already exist; no null checks happen
   * before the constructor call.
   */
  public static RequestCardViewModel newInstance(
      FetchRequestCardUseCase fetchRequestCardUseCase, ILogger logger,
      SendEventUseCase sendEventUseCase, GetPreviousSectionUseCase getPreviousSectionUseCase) {
    return new RequestCardViewModel(fetchRequestCardUseCase, logger, sendEventUseCase, getPreviousSectionUseCase);
  }
}
