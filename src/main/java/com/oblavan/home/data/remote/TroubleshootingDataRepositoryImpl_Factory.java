/*
 * Builds TroubleshootingDataRepositoryImpl objects by taking a Context and a
 * TroubleshootingDataSource from the stored providers and handing them to the constructor. The
 * scope and qualifier metadata are empty and nothing is cached here, so every get() call
 * constructs a fresh repository.
 */
package com.oblavan.home.data.remote;

import android.content.Context;

import com.oblavan.home.data.network.TroubleshootingDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TroubleshootingDataRepositoryImpl_Factory implements Factory<TroubleshootingDataRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<TroubleshootingDataSource> troubleshootingDataSourceProvider;

  public TroubleshootingDataRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<TroubleshootingDataSource> troubleshootingDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.troubleshootingDataSourceProvider = troubleshootingDataSourceProvider;
  }

  @Override
  public TroubleshootingDataRepositoryImpl get() {
    return newInstance(contextProvider.get(), troubleshootingDataSourceProvider.get());
  }

  public static TroubleshootingDataRepositoryImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<TroubleshootingDataSource> troubleshootingDataSourceProvider) {
    return new TroubleshootingDataRepositoryImpl_Factory(contextProvider, troubleshootingDataSourceProvider);
  }

  /**
   * This is a plain constructor call, so unlike the module-backed factories there is no null check
   * on the result, since a constructor cannot return null.
   */
  public static TroubleshootingDataRepositoryImpl newInstance(Context context,
      TroubleshootingDataSource troubleshootingDataSource) {
    return new TroubleshootingDataRepositoryImpl(context, troubleshootingDataSource);
  }
}
