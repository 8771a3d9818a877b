/*
 * Provides OrderUseCase by collecting a StringRepository, an OrderRemoteDataRepository,
 * ConsultoraUtils and the app preferences storage, then handing them to OrderModule's companion
 * method. The injector builds the factory with create(). Each get() draws a fresh value from all
 * four providers and passes them to provideOrderUseCase(), which null-checks the module's result.
 * Because the order repository may come from OrderRemoteDataRepository_Factory, one get() here can
 * cascade into building a new repository and data source.
 */
package com.oblavan.order.di;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.stringrepo.StringRepository;
import com.oblavan.core.interactions.appPreferences.AppPreferencesStorageContract;
import com.oblavan.order.data.repository.remote.OrderRemoteDataRepository;
import com.oblavan.order.usecase.OrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty metadata means the binding is unscoped and unqualified, so each injection point gets its
 * own use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderModule_Companion_ProvideOrderUseCaseFactory implements Factory<OrderUseCase> {
  public final Provider<StringRepository> stringRepositoryProvider;

  public final Provider<OrderRemoteDataRepository> orderRemoteDataRepositoryProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<AppPreferencesStorageContract> appPreferencesStorageProvider;

  // Providers are only stored; none is called until get(), so building the factory cannot fail on
  // a dependency.
  public OrderModule_Companion_ProvideOrderUseCaseFactory(
      Provider<StringRepository> stringRepositoryProvider,
      Provider<OrderRemoteDataRepository> orderRemoteDataRepositoryProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider) {
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.orderRemoteDataRepositoryProvider = orderRemoteDataRepositoryProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
  }

  @Override
  public OrderUseCase get() {
    // Arguments are resolved left to right; an exception from one provider stops the rest, and no
    // use case is built.
    return provideOrderUseCase(stringRepositoryProvider.get(), orderRemoteDataRepositoryProvider.get(), consultoraUtilsProvider.get(), appPreferencesStorageProvider.get());
  }

  public static OrderModule_Companion_ProvideOrderUseCaseFactory create(
      Provider<StringRepository> stringRepositoryProvider,
      Provider<OrderRemoteDataRepository> orderRemoteDataRepositoryProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<AppPreferencesStorageContract> appPreferencesStorageProvider) {
    return new OrderModule_Companion_ProvideOrderUseCaseFactory(stringRepositoryProvider, orderRemoteDataRepositoryProvider, consultoraUtilsProvider, appPreferencesStorageProvider);
  }

  public static OrderUseCase provideOrderUseCase(StringRepository stringRepository,
      OrderRemoteDataRepository orderRemoteDataRepository, ConsultoraUtils consultoraUtils,
      AppPreferencesStorageContract appPreferencesStorage) {
    // The module method, not this factory, decides how the four parts are combined; a null return
    // is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(OrderModule.Companion.provideOrderUseCase(stringRepository, orderRemoteDataRepository, consultoraUtils, appPreferencesStorage));
  }
}
