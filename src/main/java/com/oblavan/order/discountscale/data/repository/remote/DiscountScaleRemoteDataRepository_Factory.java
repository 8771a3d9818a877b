/*
 * Constructs DiscountScaleRemoteDataRepository from an Android Context and a
 * DiscountScaleRemoteDataSource. Both are resolved from providers on every get() and passed to
 * newInstance. The repository consumes the data source built by
 * DiscountScaleRemoteDataSource_Factory and is itself consumed by the discount-scale use case.
 * Being unscoped, each get() produces a new repository.
 */
package com.oblavan.order.discountscale.data.repository.remote;

import android.content.Context;

import com.oblavan.order.discountscale.data.network.DiscountScaleRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DiscountScaleRemoteDataRepository_Factory implements Factory<DiscountScaleRemoteDataRepository> {
  /**
   * The qualifier metadata names ApplicationContext, so this provider yields the application
   * context rather than an activity context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<DiscountScaleRemoteDataSource> remoteDataSourceProvider;

  public DiscountScaleRemoteDataRepository_Factory(Provider<Context> contextProvider,
      Provider<DiscountScaleRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DiscountScaleRemoteDataRepository get() {
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static DiscountScaleRemoteDataRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<DiscountScaleRemoteDataSource> remoteDataSourceProvider) {
    return new DiscountScaleRemoteDataRepository_Factory(contextProvider, remoteDataSourceProvider);
  }

  /**
   * Builds the repository directly from instances already in hand; the context comes before the
   * data source, as in the constructor.
   */
  public static DiscountScaleRemoteDataRepository newInstance(Context context,
      DiscountScaleRemoteDataSource remoteDataSource) {
    return new DiscountScaleRemoteDataRepository(context, remoteDataSource);
  }
}
