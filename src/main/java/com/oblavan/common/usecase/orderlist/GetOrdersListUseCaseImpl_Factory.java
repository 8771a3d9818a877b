/*
 * Supplies GetOrdersListUseCaseImpl to Dagger by wrapping one OrderListRepo provider. get() asks
 * that provider for a repo and passes it through newInstance to the constructor, producing a new
 * use case per call.
 */
package com.oblavan.common.usecase.orderlist;

import com.oblavan.common.data.repository.remote.orderlist.OrderListRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrdersListUseCaseImpl_Factory implements Factory<GetOrdersListUseCaseImpl> {
  public final Provider<OrderListRepo> repoProvider;

  public GetOrdersListUseCaseImpl_Factory(Provider<OrderListRepo> repoProvider) {
    // The provider is only stored here, and no repo is requested until get() runs.
    this.repoProvider = repoProvider;
  }

  @Override
  public GetOrdersListUseCaseImpl get() {
    return newInstance(repoProvider.get());
  }

  public static GetOrdersListUseCaseImpl_Factory create(Provider<OrderListRepo> repoProvider) {
    return new GetOrdersListUseCaseImpl_Factory(repoProvider);
  }

  public static GetOrdersListUseCaseImpl newInstance(OrderListRepo repo) {
    return new GetOrdersListUseCaseImpl(repo);
  }
}
