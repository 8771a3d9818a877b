/*
 * Supplies GetPedidoProductUseCaseImpl to Dagger, pairing the common remote data repository with
 * the utility object. The constructor only keeps the two providers. get() resolves both and passes
 * them to newInstance, which calls the constructor, so each call returns a new use case.
 */
package com.oblavan.common.usecase.pedidoproductdata;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.CommonRemoteDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPedidoProductUseCaseImpl_Factory implements Factory<GetPedidoProductUseCaseImpl> {
  public final Provider<CommonRemoteDataRepository> repositoryProvider;

  public final Provider<ConsultoraUtils> utilsProvider;

  public GetPedidoProductUseCaseImpl_Factory(
      Provider<CommonRemoteDataRepository> repositoryProvider,
      Provider<ConsultoraUtils> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public GetPedidoProductUseCaseImpl get() {
    return newInstance(repositoryProvider.get(), utilsProvider.get());
  }

  public static GetPedidoProductUseCaseImpl_Factory create(
      Provider<CommonRemoteDataRepository> repositoryProvider,
      Provider<ConsultoraUtils> utilsProvider) {
    return new GetPedidoProductUseCaseImpl_Factory(repositoryProvider, utilsProvider);
  }

  /**
   * Lets callers that already hold a repository and a utils instance skip the providers entirely.
   * It adds no checks of its own and simply forwards both to the constructor.
   */
  public static GetPedidoProductUseCaseImpl newInstance(CommonRemoteDataRepository repository,
      ConsultoraUtils utils) {
    return new GetPedidoProductUseCaseImpl(repository, utils);
  }
}
