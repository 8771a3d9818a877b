/*
 * Dagger factory for MainUseCase. get() draws a StringRepository and a MainRemoteDataRepository
 * from their providers and hands both, with the module, to the module's provide method.
 */
package com.oblavan.baseline.di;

import com.oblavan.capabilities.network.rest.api.MainRemoteDataRepository;
import com.oblavan.capabilities.network.rest.usecase.MainUseCase;
import com.oblavan.capabilities.util.stringrepo.StringRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is only metadata here. Each get() still calls both providers and the module, so
 * single-instance behaviour depends on the component caching this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideMainUseCaseFactory implements Factory<MainUseCase> {
  public final AppModule module;

  /**
   * Both providers are raw-typed, so get() casts what they return.
   */
  public final Provider stringRepositoryProvider;

  public final Provider mainRemoteDataRepositoryProvider;

  public AppModule_ProvideMainUseCaseFactory(AppModule module,
      Provider<StringRepository> stringRepositoryProvider,
      Provider<MainRemoteDataRepository> mainRemoteDataRepositoryProvider) {
    this.module = module;
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.mainRemoteDataRepositoryProvider = mainRemoteDataRepositoryProvider;
  }

  @Override
  public MainUseCase get() {
    // Java evaluates arguments left to right, so the string repository is fetched before the
    // remote repository.
    return provideMainUseCase(module, (StringRepository) stringRepositoryProvider.get(),
        (MainRemoteDataRepository) mainRemoteDataRepositoryProvider.get());
  }

  public static AppModule_ProvideMainUseCaseFactory create(AppModule module,
      Provider<StringRepository> stringRepositoryProvider,
      Provider<MainRemoteDataRepository> mainRemoteDataRepositoryProvider) {
    return new AppModule_ProvideMainUseCaseFactory(module, stringRepositoryProvider, mainRemoteDataRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null from the module with an exception.
   */
  public static MainUseCase provideMainUseCase(AppModule instance,
      StringRepository stringRepository,
      MainRemoteDataRepository mainRemoteDataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainUseCase(stringRepository, mainRemoteDataRepository));
  }
}
