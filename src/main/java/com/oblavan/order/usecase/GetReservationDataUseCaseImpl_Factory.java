/*
 * Produces GetReservationDataUseCaseImpl objects from an OrderRemoteDataRepository provider. The
 * constructor and create only keep the provider. get asks it for a repository and builds a new use
 * case through newInstance on every call, and this class caches nothing.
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
public final class GetReservationDataUseCaseImpl_Factory implements Factory<GetReservationDataUseCaseImpl> {
  public final Provider<OrderRemoteDataRepository> repositoryProvider;

  public GetReservationDataUseCaseImpl_Factory(
      Provider<OrderRemoteDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReservationDataUseCaseImpl get() {
    // There is no null check: whatever the provider returns goes straight into the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static GetReservationDataUseCaseImpl_Factory create(
      Provider<OrderRemoteDataRepository> repositoryProvider) {
    return new GetReservationDataUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetReservationDataUseCaseImpl newInstance(OrderRemoteDataRepository repository) {
    return new GetReservationDataUseCaseImpl(repository);
  }
}
