/*
 * Supplies OrderRemoteDataRepository instances from an Android Context and an
 * OrderRemoteDataSource. get() takes one value from each provider and passes them to
 * newInstance(), which runs the constructor, so each call returns a new repository. The data
 * source comes from whatever provider was passed in, which may itself be
 * OrderRemoteDataSource_Factory building a new one per call.
 */
package com.oblavan.order.data.repository.remote;

import android.content.Context;

import com.oblavan.order.data.network.OrderRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier recorded in the metadata marks that the Context supplied here
 * is the qualified application-level binding, not just any Context in reach.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderRemoteDataRepository_Factory implements Factory<OrderRemoteDataRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider;

  public OrderRemoteDataRepository_Factory(Provider<Context> contextProvider,
      Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.orderRemoteDataSourceProvider = orderRemoteDataSourceProvider;
  }

  @Override
  public OrderRemoteDataRepository get() {
    // The context is requested before the data source, matching constructor order.
    return newInstance(contextProvider.get(), orderRemoteDataSourceProvider.get());
  }

  public static OrderRemoteDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<OrderRemoteDataSource> orderRemoteDataSourceProvider) {
    return new OrderRemoteDataRepository_Factory(contextProvider, orderRemoteDataSourceProvider);
  }

  public static OrderRemoteDataRepository newInstance(Context context,
      OrderRemoteDataSource orderRemoteDataSource) {
    return new OrderRemoteDataRepository(context, orderRemoteDataSource);
  }
}
