/*
 * Assembles MyOrderUseCaseImpl from a StringRepository and a MyOrderRemoteDataRepository. create
 * stores both providers, and get pulls a value from each and delegates to newInstance. newInstance
 * needs no providers, so code holding plain objects can build the use case without going through
 * the graph.
 */
package com.oblavan.order.myorder.usecase;

import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.order.myorder.data.repository.remote.MyOrderRemoteDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyOrderUseCaseImpl_Factory implements Factory<MyOrderUseCaseImpl> {
  public final Provider<StringRepository> stringRepositoryProvider;

  public final Provider<MyOrderRemoteDataRepository> remoteDataRepositoryProvider;

  public MyOrderUseCaseImpl_Factory(Provider<StringRepository> stringRepositoryProvider,
      Provider<MyOrderRemoteDataRepository> remoteDataRepositoryProvider) {
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.remoteDataRepositoryProvider = remoteDataRepositoryProvider;
  }

  @Override
  public MyOrderUseCaseImpl get() {
    // The string repository is read first, then the remote repository, and the result is a fresh
    // use case per call. A failure in the first provider means the second is never read.
    return newInstance(stringRepositoryProvider.get(), remoteDataRepositoryProvider.get());
  }

  public static MyOrderUseCaseImpl_Factory create(
      Provider<StringRepository> stringRepositoryProvider,
      Provider<MyOrderRemoteDataRepository> remoteDataRepositoryProvider) {
    return new MyOrderUseCaseImpl_Factory(stringRepositoryProvider, remoteDataRepositoryProvider);
  }

  public static MyOrderUseCaseImpl newInstance(StringRepository stringRepository,
      MyOrderRemoteDataRepository remoteDataRepository) {
    return new MyOrderUseCaseImpl(stringRepository, remoteDataRepository);
  }
}
