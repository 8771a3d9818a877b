/*
 * Supplies GetMessagesUseCaseImpl instances by taking an OrderRemoteDataRepository from its stored
 * provider and passing it to the constructor. create wraps the provider once, and get then builds
 * a new use case on each call through newInstance. A caller that already holds a repository can
 * call newInstance directly.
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
public final class GetMessagesUseCaseImpl_Factory implements Factory<GetMessagesUseCaseImpl> {
  /**
   * Kept as a provider rather than a repository, so the lookup waits until get runs.
   */
  public final Provider<OrderRemoteDataRepository> repositoryProvider;

  public GetMessagesUseCaseImpl_Factory(Provider<OrderRemoteDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMessagesUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMessagesUseCaseImpl_Factory create(
      Provider<OrderRemoteDataRepository> repositoryProvider) {
    return new GetMessagesUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetMessagesUseCaseImpl newInstance(OrderRemoteDataRepository repository) {
    return new GetMessagesUseCaseImpl(repository);
  }
}
