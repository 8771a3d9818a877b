/*
 * Supplies PaymentHistoryUseCaseImpl objects to Dagger from a single PaymentDataRepository
 * provider, stored at construction and resolved only when get runs. create and the constructor are
 * two ways to wrap that provider. newInstance builds the use case directly from a repository
 * already in hand.
 */
package com.oblavan.payment.history.usecase;

import com.oblavan.payment.data.repository.PaymentDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentHistoryUseCaseImpl_Factory implements Factory<PaymentHistoryUseCaseImpl> {
  public final Provider<PaymentDataRepository> repositoryProvider;

  public PaymentHistoryUseCaseImpl_Factory(Provider<PaymentDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentHistoryUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static PaymentHistoryUseCaseImpl_Factory create(
      Provider<PaymentDataRepository> repositoryProvider) {
    return new PaymentHistoryUseCaseImpl_Factory(repositoryProvider);
  }

  public static PaymentHistoryUseCaseImpl newInstance(PaymentDataRepository repository) {
    return new PaymentHistoryUseCaseImpl(repository);
  }
}
