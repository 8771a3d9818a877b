/*
 * Creates ClientDebtViewModel objects for Dagger from four stored providers: a logger, a
 * client-debt fetch use case, an event-sending use case and a previous-section use case. The
 * constructor or create keeps the providers. Each get() resolves them and passes the values to
 * newInstance, which calls the view model's constructor, so each get() produces a separate view
 * model.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt;

import biz.eltara.consultoras.yiro.domain.usecase.dashboard.FetchClientsDebtUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientDebtViewModel_Factory implements Factory<ClientDebtViewModel> {
  public final Provider<ILogger> loggerProvider;

  public final Provider<FetchClientsDebtUseCase> fetchClientsDebtUseCaseProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  public ClientDebtViewModel_Factory(Provider<ILogger> loggerProvider,
      Provider<FetchClientsDebtUseCase> fetchClientsDebtUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.fetchClientsDebtUseCaseProvider = fetchClientsDebtUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
  }

  @Override
  public ClientDebtViewModel get() {
    // Resolves the logger first, then the debt, event and previous-section use cases. An exception
    // from any provider stops construction before the view model exists.
    return newInstance(loggerProvider.get(), fetchClientsDebtUseCaseProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get());
  }

  // Only stores the four providers and checks none of them. A null provider shows up later, when
  // get() calls it.
  public static ClientDebtViewModel_Factory create(Provider<ILogger> loggerProvider,
      Provider<FetchClientsDebtUseCase> fetchClientsDebtUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    return new ClientDebtViewModel_Factory(loggerProvider, fetchClientsDebtUseCaseProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider);
  }

  // Can build the view model from dependencies already in hand without any providers. The
  // parameter order mirrors the ClientDebtViewModel constructor.
  public static ClientDebtViewModel newInstance(ILogger logger,
      FetchClientsDebtUseCase fetchClientsDebtUseCase, SendEventUseCase sendEventUseCase,
      GetPreviousSectionUseCase getPreviousSectionUseCase) {
    return new ClientDebtViewModel(logger, fetchClientsDebtUseCase, sendEventUseCase, getPreviousSectionUseCase);
  }
}
