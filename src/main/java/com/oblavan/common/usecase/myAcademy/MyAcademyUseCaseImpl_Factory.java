/*
 * Builds MyAcademyUseCaseImpl objects for Dagger's Factory interface from a MyAcademyRepo provider
 * and a ConsultoraUtils provider. The providers are stored by create or the constructor. Each get
 * resolves them in that order and forwards them to newInstance, which invokes the use case
 * constructor.
 */
package com.oblavan.common.usecase.myAcademy;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.common.data.repository.remote.myAcademy.MyAcademyRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAcademyUseCaseImpl_Factory implements Factory<MyAcademyUseCaseImpl> {
  public final Provider<MyAcademyRepo> myAcademyRepoProvider;

  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public MyAcademyUseCaseImpl_Factory(Provider<MyAcademyRepo> myAcademyRepoProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    this.myAcademyRepoProvider = myAcademyRepoProvider;
    this.consultoraUtilsProvider = consultoraUtilsProvider;
  }

  /**
   * No result is cached, so repeated calls return distinct use cases even when the providers
   * return the same dependencies.
   */
  @Override
  public MyAcademyUseCaseImpl get() {
    return newInstance(myAcademyRepoProvider.get(), consultoraUtilsProvider.get());
  }

  public static MyAcademyUseCaseImpl_Factory create(
      Provider<MyAcademyRepo> myAcademyRepoProvider,
      Provider<ConsultoraUtils> consultoraUtilsProvider) {
    return new MyAcademyUseCaseImpl_Factory(myAcademyRepoProvider, consultoraUtilsProvider);
  }

  /**
   * Can be called directly with existing dependencies, without going through any provider.
   */
  public static MyAcademyUseCaseImpl newInstance(MyAcademyRepo myAcademyRepo,
      ConsultoraUtils consultoraUtils) {
    return new MyAcademyUseCaseImpl(myAcademyRepo, consultoraUtils);
  }
}
