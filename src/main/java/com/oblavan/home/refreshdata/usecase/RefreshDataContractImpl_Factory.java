/*
 * Builds RefreshDataContractImpl objects from four providers that are read only when get() runs.
 * The constructor or create() stores the providers. get() asks each one for a value and hands the
 * results to newInstance(), which calls the class constructor with them. Because every path ends
 * in that one constructor call, all of them wire the object the same way.
 */
package com.oblavan.home.refreshdata.usecase;

import com.oblavan.capabilities.util.ConsultoraUtils;
import com.oblavan.capabilities.util.MultiBillingUtils;
import com.oblavan.home.refreshdata.data.repository.RefreshDataRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshDataContractImpl_Factory implements Factory<RefreshDataContractImpl> {
  /**
   * Providers are held instead of resolved values, so building this factory creates no dependency.
   * Each provider is read again on every get().
   */
  public final Provider<ConsultoraUtils> consultoraUtilsProvider;

  public final Provider<MultiBillingUtils> multiBillingUtilsProvider;

  public final Provider<RefreshDataRepo> refreshDataRepoProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Stores the four providers exactly as given, with no null checks. A null provider shows up only
   * when get() calls it and a NullPointerException is thrown.
   */
  public RefreshDataContractImpl_Factory(Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider,
      Provider<RefreshDataRepo> refreshDataRepoProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.consultoraUtilsProvider = consultoraUtilsProvider;
    this.multiBillingUtilsProvider = multiBillingUtilsProvider;
    this.refreshDataRepoProvider = refreshDataRepoProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public RefreshDataContractImpl get() {
    // Java evaluates these arguments left to right. If one provider throws, the later ones are
    // never asked and no instance is created. On success each call returns a new object, because
    // this factory caches nothing.
    return newInstance(consultoraUtilsProvider.get(), multiBillingUtilsProvider.get(), refreshDataRepoProvider.get(), coroutineScopeProvider.get());
  }

  public static RefreshDataContractImpl_Factory create(
      Provider<ConsultoraUtils> consultoraUtilsProvider,
      Provider<MultiBillingUtils> multiBillingUtilsProvider,
      Provider<RefreshDataRepo> refreshDataRepoProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new RefreshDataContractImpl_Factory(consultoraUtilsProvider, multiBillingUtilsProvider, refreshDataRepoProvider, coroutineScopeProvider);
  }

  public static RefreshDataContractImpl newInstance(ConsultoraUtils consultoraUtils,
      MultiBillingUtils multiBillingUtils, RefreshDataRepo refreshDataRepo,
      CoroutineScope coroutineScope) {
    return new RefreshDataContractImpl(consultoraUtils, multiBillingUtils, refreshDataRepo, coroutineScope);
  }
}
