/*
 * Creates DiscountScaleUseCaseImpl from a StringRepository and a
 * DiscountScaleRemoteDataRepository. The providers are stored when the factory is built. get()
 * resolves both and calls newInstance, which runs the constructor with the string repository
 * first. With no scope recorded, every get() produces a separate use case. Each of those also gets
 * its own repository if that binding is unscoped too.
 */
package com.oblavan.order.discountscale.usecase;

import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.order.discountscale.data.repository.remote.DiscountScaleRemoteDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscountScaleUseCaseImpl_Factory implements Factory<DiscountScaleUseCaseImpl> {
  public final Provider<StringRepository> stringRepositoryProvider;

  /**
   * Resolved on every get(), so a new use case may get a different repository instance from the
   * previous one.
   */
  public final Provider<DiscountScaleRemoteDataRepository> remoteDataRepositoryProvider;

  public DiscountScaleUseCaseImpl_Factory(Provider<StringRepository> stringRepositoryProvider,
      Provider<DiscountScaleRemoteDataRepository> remoteDataRepositoryProvider) {
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
  }

  @Override
  public DiscountScaleUseCaseImpl get() {
    return newInstance(stringRepositoryProvider.get(), remoteDataRepositoryProvider.get());
  }

  public static DiscountScaleUseCaseImpl_Factory create(
      Provider<StringRepository> stringRepositoryProvider,
      Provider<DiscountScaleRemoteDataRepository> remoteDataRepositoryProvider) {
    return new DiscountScaleUseCaseImpl_Factory(stringRepositoryProvider, remoteDataRepositoryProvider);
  }

  /**
   * Builds the use case without providers. Its parameter order matches the constructor:
   * stringRepository, then remoteDataRepository.
   */
  public static DiscountScaleUseCaseImpl newInstance(StringRepository stringRepository,
      DiscountScaleRemoteDataRepository remoteDataRepository) {
    return new DiscountScaleUseCaseImpl(stringRepository, remoteDataRepository);
  }
}
