/*
 * Builds CollectSuccessViewModel objects for Dagger from three providers: a SavedStateHandle, an
 * event-sending use case and a previous-section use case. get() resolves all three at call time
 * and passes them to newInstance, so each call yields a new view model. create is a static wrapper
 * around the constructor and checks nothing.
 */
package biz.eltara.consultoras.yiro.ui.collect;

import androidx.lifecycle.SavedStateHandle;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollectSuccessViewModel_Factory implements Factory<CollectSuccessViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SendEventUseCase> sendEventUseCaseProvider;

  public final Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider;

  public CollectSuccessViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getPreviousSectionUseCaseProvider = getPreviousSectionUseCaseProvider;
  }

  @Override
  public CollectSuccessViewModel get() {
    // Resolves the providers in the order savedStateHandle, sendEventUseCase,
    // getPreviousSectionUseCase, which matches newInstance. Any provider failure propagates before
    // the view model constructor runs.
    return newInstance(savedStateHandleProvider.get(), sendEventUseCaseProvider.get(), getPreviousSectionUseCaseProvider.get());
  }

  public static CollectSuccessViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetPreviousSectionUseCase> getPreviousSectionUseCaseProvider) {
    return new CollectSuccessViewModel_Factory(savedStateHandleProvider, sendEventUseCaseProvider, getPreviousSectionUseCaseProvider);
  }

  // Builds the view model directly from existing objects, skipping the providers. The argument
  // order must track the CollectSuccessViewModel constructor.
  public static CollectSuccessViewModel newInstance(SavedStateHandle savedStateHandle,
      SendEventUseCase sendEventUseCase, GetPreviousSectionUseCase getPreviousSectionUseCase) {
    return new CollectSuccessViewModel(savedStateHandle, sendEventUseCase, getPreviousSectionUseCase);
  }
}
