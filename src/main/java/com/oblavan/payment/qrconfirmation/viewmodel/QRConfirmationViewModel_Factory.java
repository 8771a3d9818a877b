/*
 * Builds QRConfirmationViewModel objects from a QRConfirmationUseCase, ConsultoraUtils and a
 * BuildConfigContract. Each comes from a provider stored at construction. get() resolves all three
 * at call time and passes them to newInstance, which alone calls the view model constructor.
 * create() is a static wrapper around the constructor.
 */
package com.oblavan.payment.qrconfirmation.viewmodel;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.core.interactions.buildConfigProvider.BuildConfigContract;
import com.oblavan.payment.qrconfirmation.usecase.QRConfirmationUseCase;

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
public final class QRConfirmationViewModel_Factory implements Factory<QRConfirmationViewModel> {
  public final Provider<QRConfirmationUseCase> useCaseProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  public final Provider<BuildConfigContract> contractProvider;

  public QRConfirmationViewModel_Factory(Provider<QRConfirmationUseCase> useCaseProvider,
      Provider<ConsultoraUtils> utilsProvider, Provider<BuildConfigContract> contractProvider) {
    this.useCaseProvider = useCaseProvider;
    this.utilsProvider = utilsProvider;
    this.contractProvider = contractProvider;
  }

  @Override
  public QRConfirmationViewModel get() {
    // Each call resolves the providers anew, so whether two view models share a use case depends
    // on the provider bound for QRConfirmationUseCase. A failure in any provider propagates and no
    // view model is returned.
    return newInstance(useCaseProvider.get(), utilsProvider.get(), contractProvider.get());
  }

  public static QRConfirmationViewModel_Factory create(
      Provider<QRConfirmationUseCase> useCaseProvider, Provider<ConsultoraUtils> utilsProvider,
      Provider<BuildConfigContract> contractProvider) {
    return new QRConfirmationViewModel_Factory(useCaseProvider, utilsProvider, contractProvider);
  }

  // This is the direct construction path. The argument order is positional and must keep matching
  // the view model constructor.
  public static QRConfirmationViewModel newInstance(QRConfirmationUseCase qrcuc,
      ConsultoraUtils utils, BuildConfigContract contract) {
    return new QRConfirmationViewModel(qrcuc, utils, contract);
  }
}
