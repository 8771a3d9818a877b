/*
 * Creates ProductDetailsScreenUseCaseImpl instances for dependency injection from one
 * ProductDetailsRepo provider: create wraps the provider, and get resolves a repo and passes it to
 * newInstance, which calls the constructor.
 */
package com.oblavan.home.pdp.domain.usecase;

import com.oblavan.common.data.repository.remote.productdetails.ProductDetailsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsScreenUseCaseImpl_Factory implements Factory<ProductDetailsScreenUseCaseImpl> {
  public final Provider<ProductDetailsRepo> repoProvider;

  public ProductDetailsScreenUseCaseImpl_Factory(Provider<ProductDetailsRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ProductDetailsScreenUseCaseImpl get() {
    // Nothing is cached here: every call fetches the repo from the provider again and builds a new
    // use case object.
    return newInstance(repoProvider.get());
  }

  public static ProductDetailsScreenUseCaseImpl_Factory create(
      Provider<ProductDetailsRepo> repoProvider) {
    return new ProductDetailsScreenUseCaseImpl_Factory(repoProvider);
  }

  public static ProductDetailsScreenUseCaseImpl newInstance(ProductDetailsRepo repo) {
    return new ProductDetailsScreenUseCaseImpl(repo);
  }
}
