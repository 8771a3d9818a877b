/*
 * Builds AgileFormUseCaseImpl objects for Dagger from three providers: the payment data
 * repository, the JWT data contract and remote config. Creating the factory, through the
 * constructor or create, only stores the providers. No dependency is fetched until get runs, which
 * pulls one value from each provider in that order and hands them to newInstance. newInstance can
 * also be called directly when all three dependencies are already in hand.
 */
package com.oblavan.payment.agileform.usecase;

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
public final class AgileFormUseCaseImpl_Factory implements Factory<AgileFormUseCaseImpl> {
  public final Provider<PaymentDataRepository> repositoryProvider;

  public final Provider<JWTDataContract> jwtDataContractProvider;

  public final Provider<RemoteConfig> remoteConfigProvider;

  public AgileFormUseCaseImpl_Factory(Provider<PaymentDataRepository> repositoryProvider,
      Provider<JWTDataContract> jwtDataContractProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.jwtDataContractProvider = jwtDataContractProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Each call asks every provider again and builds a new use case, so whether two use cases share
   * a repository or config depends on how those providers are scoped.
   */
  @Override
  public AgileFormUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), jwtDataContractProvider.get(), remoteConfigProvider.get());
  }

  public static AgileFormUseCaseImpl_Factory create(
      Provider<PaymentDataRepository> repositoryProvider,
      Provider<JWTDataContract> jwtDataContractProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new AgileFormUseCaseImpl_Factory(repositoryProvider, jwtDataContractProvider, remoteConfigProvider);
  }

  public static AgileFormUseCaseImpl newInstance(PaymentDataRepository repository,
      JWTDataContract jwtDataContract, RemoteConfig remoteConfig) {
    return new AgileFormUseCaseImpl(repository, jwtDataContract, remoteConfig);
  }
}
