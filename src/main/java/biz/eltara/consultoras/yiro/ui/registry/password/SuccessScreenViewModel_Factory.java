/*
 * Builds SuccessScreenViewModel instances from two providers. The constructor or create stores
 * them, and each get() asks each provider once, send-event first and then previous-section, before
 * handing the results to newInstance, which calls the view model constructor.
 */
package biz.eltara.consultoras.yiro.ui.registry.password;

import biz.eltara.consultoras.yiro.domain.usecase.events.SendEventUseCase;
import biz.eltara.consultoras.yiro.domain.usecase.navigation.GetPreviousSectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessScreenViewModel_Factory implements Factory<SuccessScreenViewModel> {
  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  /**
   * Only stores the providers and resolves nothing, so a failing binding surfaces on get() and not
   * here.
   */
  public SuccessScreenViewModel_Factory(Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
  }

  @Override
  public SuccessScreenViewModel get() {
    return newInstance(sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get());
  }

  public static SuccessScreenViewModel_Factory create(
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    return new SuccessScreenViewModel_Factory(sendEventUseCaseProvider, getPreviousSectionUseCaseProvider);
  }

  /**
   * Argument order must match the SuccessScreenViewModel constructor. Both parameters have
   * distinct types, so a swap fails to compile instead of mixing the dependencies up.
   */
  public static SuccessScreenViewModel newInstance(SendEventUseCase sendEventUseCase,
      GetPreviousSectionUseCase getPreviousSectionUseCase) {
    return new SuccessScreenViewModel(sendEventUseCase, getPreviousSectionUseCase);
  }
}
