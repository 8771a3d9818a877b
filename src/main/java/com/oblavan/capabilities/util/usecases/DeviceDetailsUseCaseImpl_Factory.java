/*
 * Creates DeviceDetailsUseCaseImpl from a single Context provider; get() resolves the Context and
 * newInstance passes it to the constructor.
 */
package com.oblavan.capabilities.util.usecases;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This qualifier marks the Context dependency as the ApplicationContext binding, so the use case
 * receives the application context rather than an Activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceDetailsUseCaseImpl_Factory implements Factory<DeviceDetailsUseCaseImpl> {
  public final Provider<Context> contextProvider;

  public DeviceDetailsUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceDetailsUseCaseImpl get() {
    // No scope is recorded, so every call builds a new instance.
    return newInstance(contextProvider.get());
  }

  public static DeviceDetailsUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new DeviceDetailsUseCaseImpl_Factory(contextProvider);
  }

  public static DeviceDetailsUseCaseImpl newInstance(Context context) {
    return new DeviceDetailsUseCaseImpl(context);
  }
}
