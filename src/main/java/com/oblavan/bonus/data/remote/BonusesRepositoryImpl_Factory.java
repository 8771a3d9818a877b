/*
 * Builds BonusesRepositoryImpl from a Context and a BonusesRemoteDataSource. create() only wraps
 * the two providers and resolves nothing; get() fetches both values on every call and hands them
 * to newInstance, which calls the constructor.
 */
package com.oblavan.bonus.data.remote;

import android.content.Context;

import com.oblavan.bonus.data.network.BonusesRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ApplicationContext qualifier marks the Context input as the application-context binding, not
 * an activity's.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BonusesRepositoryImpl_Factory implements Factory<BonusesRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<BonusesRemoteDataSource> remoteDataSourceProvider;

  public BonusesRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<BonusesRemoteDataSource> remoteDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BonusesRepositoryImpl get() {
    // No instance is kept here, so each call constructs a new repository object.
    return newInstance(contextProvider.get(), remoteDataSourceProvider.get());
  }

  public static BonusesRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<BonusesRemoteDataSource> remoteDataSourceProvider) {
    return new BonusesRepositoryImpl_Factory(contextProvider, remoteDataSourceProvider);
  }

  public static BonusesRepositoryImpl newInstance(Context context,
      BonusesRemoteDataSource remoteDataSource) {
    return new BonusesRepositoryImpl(context, remoteDataSource);
  }
}
