/*
 * Builds the okhttp3 Cache by resolving the application Context from its provider on each get()
 * and handing it to NetworkModule.INSTANCE.provideCache.
 */
package com.oblavan.capabilities.network.rest.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * The scope metadata names no scope, unlike the other network factories here, so nothing in this
 * binding marks the Cache as single and each get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCache(contextProvider.get());
  }

  public static NetworkModule_ProvideCacheFactory create(Provider<Context> contextProvider) {
    return new NetworkModule_ProvideCacheFactory(contextProvider);
  }

  public static Cache provideCache(Context context) {
    // A null Cache from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCache(context));
  }
}
