/*
 * Builds GetPPAStatusUseCaseImpl from two providers, one for OrderRemoteDataRepository and one for
 * ConsultoraUtils. create and the constructor only store the providers and do no lookups. get
 * resolves both and hands them to newInstance in constructor order, repository first, so every
 * call returns a fresh use case.
 */
package com.oblavan.order.usecase;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPPAStatusUseCaseImpl_Factory implements Factory<GetPPAStatusUseCaseImpl> {
  public final Provider<OrderRemoteDataRepository> repositoryProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  public GetPPAStatusUseCaseImpl_Factory(Provider<OrderRemoteDataRepository> repositoryProvider,
      Provider<ConsultoraUtils> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public GetPPAStatusUseCaseImpl get() {
    // The two arguments must follow the constructor's order; because their types differ, swapping
    // them would fail to compile rather than pass the wrong object.
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }

  public static GetPPAStatusUseCaseImpl_Factory create(
      Provider<OrderRemoteDataRepository> repositoryProvider,
      Provider<ConsultoraUtils> utilsProvider) {
    return new GetPPAStatusUseCaseImpl_Factory(repositoryProvider, utilsProvider);
  }

  public static GetPPAStatusUseCaseImpl newInstance(OrderRemoteDataRepository repository,
      ConsultoraUtils utils) {
    return new GetPPAStatusUseCaseImpl(repository, utils);
  }
}
