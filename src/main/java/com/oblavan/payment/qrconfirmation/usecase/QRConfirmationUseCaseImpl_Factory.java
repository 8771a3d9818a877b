/*
 * Builds QRConfirmationUseCaseImpl objects from three providers: PaymentDataRepository,
 * JWTDataContract and RemoteConfig. The constructor and create() only store the providers. get()
 * resolves each provider at call time and hands the three results to newInstance, which is the one
 * place that calls the use case constructor.
 */
package com.oblavan.payment.qrconfirmation.usecase;

import com.oblavan.capabilities.remoteconfig.RemoteConfig;
import com.oblavan.core.interactions.webSession.JWTDataContract;
import com.oblavan.payment.data.repository.PaymentDataRepository;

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
public final class QRConfirmationUseCaseImpl_Factory implements Factory<QRConfirmationUseCaseImpl> {
  // The providers are kept as fields so resolution is deferred to each get() call, not done when
  // the factory is wired.
  public final Provider<PaymentDataRepository> repositoryProvider;

  public final Provider<JWTDataContract> contractProvider;

  public final Provider<RemoteConfig> configProvider;

  public QRConfirmationUseCaseImpl_Factory(Provider<PaymentDataRepository> repositoryProvider,
      Provider<JWTDataContract> contractProvider, Provider<RemoteConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contractProvider = contractProvider;
    this.configProvider = configProvider;
  }

  @Override
  public QRConfirmationUseCaseImpl get() {
    // The providers are asked in the constructor's parameter order: repository, then contract,
    // then config. An exception from any of them leaves get() before the use case is built.
    return newInstance(repositoryProvider.get(), contractProvider.get(), configProvider.get());
  }

  public static QRConfirmationUseCaseImpl_Factory create(
      Provider<PaymentDataRepository> repositoryProvider, Provider<JWTDataContract> contractProvider,
      Provider<RemoteConfig> configProvider) {
    return new QRConfirmationUseCaseImpl_Factory(repositoryProvider, contractProvider, configProvider);
  }

  // This is the entry point for callers that already hold all three dependencies. The parameter
  // order must keep matching the constructor, since get() forwards positionally.
  public static QRConfirmationUseCaseImpl newInstance(PaymentDataRepository repository,
      JWTDataContract contract, RemoteConfig config) {
    return new QRConfirmationUseCaseImpl(repository, contract, config);
  }
}
