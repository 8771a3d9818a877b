/*
 * Creates StockOutProductUseCaseImpl for Dagger from a StringRepository and a
 * StockOutProductRemoteDataRepository. Both providers are captured by create or the constructor
 * and kept in final fields. get resolves both on each call and delegates to newInstance, so
 * callers that already hold the dependencies can build the use case without providers.
 */
package com.oblavan.home.stockoutproduct.usecase;

import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.home.stockoutproduct.data.repository.remote.StockOutProductRemoteDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StockOutProductUseCaseImpl_Factory implements Factory<StockOutProductUseCaseImpl> {
  /**
   * Despite its name, this provider yields the StringRepository; the stock-out data repository
   * comes from remoteDataRepositoryProvider.
   */
  public final Provider<StringRepository> repositoryProvider;

  public final Provider<StockOutProductRemoteDataRepository> remoteDataRepositoryProvider;

  public StockOutProductUseCaseImpl_Factory(Provider<StringRepository> repositoryProvider,
      Provider<StockOutProductRemoteDataRepository> remoteDataRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
  }

  @Override
  public StockOutProductUseCaseImpl get() {
    // The StringRepository goes first and the remote repository second, the order the constructor
    // takes them in.
    return newInstance(repositoryProvider.get(), remoteDataRepositoryProvider.get());
  }

  public static StockOutProductUseCaseImpl_Factory create(
      Provider<StringRepository> repositoryProvider,
      Provider<StockOutProductRemoteDataRepository> remoteDataRepositoryProvider) {
    return new StockOutProductUseCaseImpl_Factory(repositoryProvider, remoteDataRepositoryProvider);
  }

  public static StockOutProductUseCaseImpl newInstance(StringRepository repository,
      StockOutProductRemoteDataRepository remoteDataRepository) {
    return new StockOutProductUseCaseImpl(repository, remoteDataRepository);
  }
}
