/*
 * Supplies OrderByUseCaseImpl to Dagger. On every get() it queries the stored OrderByRepo provider
 * and passes the result to newInstance, which runs the constructor, so each call yields a new
 * use-case object.
 */
package com.oblavan.common.usecase.orderbysearch;

import com.oblavan.common.data.repository.remote.orderbysearch.OrderByRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderByUseCaseImpl_Factory implements Factory<OrderByUseCaseImpl> {
  public final Provider<OrderByRepo> repoProvider;

  public OrderByUseCaseImpl_Factory(Provider<OrderByRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public OrderByUseCaseImpl get() {
    // Whether the repo is shared between calls depends on the provider passed in, not on this
    // factory.
    return newInstance(repoProvider.get());
  }

  public static OrderByUseCaseImpl_Factory create(Provider<OrderByRepo> repoProvider) {
    return new OrderByUseCaseImpl_Factory(repoProvider);
  }

  public static OrderByUseCaseImpl newInstance(OrderByRepo repo) {
    return new OrderByUseCaseImpl(repo);
  }
}
