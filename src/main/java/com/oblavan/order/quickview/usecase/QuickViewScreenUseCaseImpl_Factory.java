/*
 * Builds QuickViewScreenUseCaseImpl from a ProductDetailsRepo and ConsultoraUtils. create stores
 * the two providers, and get reads both on every call and passes them to newInstance, so each call
 * returns a new use case.
 */
package com.oblavan.order.quickview.usecase;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.productdetails.ProductDetailsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuickViewScreenUseCaseImpl_Factory implements Factory<QuickViewScreenUseCaseImpl> {
  public final Provider<ProductDetailsRepo> productDetailsRepoProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public QuickViewScreenUseCaseImpl_Factory(
      Provider<ProductDetailsRepo> productDetailsRepoProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    this.productDetailsRepoProvider = productDetailsRepoProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
  }

  @Override
  public QuickViewScreenUseCaseImpl get() {
    // The product details repository is read before ConsultoraUtils, and a failure in the first
    // stops the second from being read.
    return newInstance(productDetailsRepoProvider.get(), consultoraUtilsProvider.get());
  }

  public static QuickViewScreenUseCaseImpl_Factory create(
      Provider<ProductDetailsRepo> productDetailsRepoProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    return new QuickViewScreenUseCaseImpl_Factory(productDetailsRepoProvider, consultoraUtilsProvider);
  }

  /**
   * Takes plain objects, so it can build the use case outside the graph. The arguments must follow
   * the constructor's order.
   */
  public static QuickViewScreenUseCaseImpl newInstance(ProductDetailsRepo productDetailsRepo,
      ConsultoraUtils consultoraUtils) {
    return new QuickViewScreenUseCaseImpl(productDetailsRepo, consultoraUtils);
  }
}
