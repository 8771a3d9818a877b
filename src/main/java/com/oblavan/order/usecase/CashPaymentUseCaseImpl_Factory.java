/*
 * Builds CashPaymentUseCaseImpl objects from a single OrderRemoteDataRepository provider. create
 * or the constructor wraps the provider once, and get then builds an instance each time one is
 * needed. newInstance holds the actual constructor call, so both paths build the object the same
 * way.
 */
package com.oblavan.order.usecase;

import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashPaymentUseCaseImpl_Factory implements Factory<CashPaymentUseCaseImpl> {
  public final Provider<OrderRemoteDataRepository> repositoryProvider;

  public CashPaymentUseCaseImpl_Factory(Provider<OrderRemoteDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CashPaymentUseCaseImpl get() {
    // The repository is resolved at call time, not when the factory is built, and every call
    // yields a new use case because nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static CashPaymentUseCaseImpl_Factory create(
      Provider<OrderRemoteDataRepository> repositoryProvider) {
    return new CashPaymentUseCaseImpl_Factory(repositoryProvider);
  }

  public static CashPaymentUseCaseImpl newInstance(OrderRemoteDataRepository repository) {
    return new CashPaymentUseCaseImpl(repository);
  }
}
