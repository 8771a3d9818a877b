/*
 * Builds GetVisaConfigUseCaseImpl instances for dependency injection from three providers: a
 * payment data repository, a JWT data contract and remote config. The constructor only stores the
 * providers, so nothing is resolved until get() runs. get() then pulls one value from each
 * provider and hands them to newInstance. create is the static way to build the factory, and
 * newInstance lets a caller that already holds the three dependencies skip the providers.
 */
package com.oblavan.payment.type.usecase;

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
public final class GetVisaConfigUseCaseImpl_Factory implements Factory<GetVisaConfigUseCaseImpl> {
  public final Provider<PaymentDataRepository> repositoryProvider;

  public final Provider<JWTDataContract> contractProvider;

  public final Provider<RemoteConfig> configProvider;

  public GetVisaConfigUseCaseImpl_Factory(Provider<PaymentDataRepository> repositoryProvider,
      Provider<JWTDataContract> contractProvider, Provider<RemoteConfig> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contractProvider = contractProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GetVisaConfigUseCaseImpl get() {
    // Providers are read in constructor-argument order: repository, then contract, then config. An
    // exception from any of them propagates, and no use case is built.
    return newInstance(repositoryProvider.get(), contractProvider.get(), configProvider.get());
  }

  public static GetVisaConfigUseCaseImpl_Factory create(
      Provider<PaymentDataRepository> repositoryProvider,
      Provider<JWTDataContract> contractProvider,
      Provider<RemoteConfig> configProvider) {
    return new GetVisaConfigUseCaseImpl_Factory(repositoryProvider, contractProvider, configProvider);
  }

  public static GetVisaConfigUseCaseImpl newInstance(PaymentDataRepository repository,
      JWTDataContract contract, RemoteConfig config) {
    return new GetVisaConfigUseCaseImpl(repository, contract, config);
  }
}
