/*
 * Supplies the CacheInterceptor from NetworkModule.INSTANCE.providesCachingInterceptor, which
 * takes no inputs. The factory has no fields, so the single instance held by InstanceHolder is
 * returned from every create() call.
 */
package com.oblavan.capabilities.network.rest.di;

import com.oblavan.capabilities.network.rest.interceptor.CacheInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesCachingInterceptorFactory implements Factory<CacheInterceptor> {
  @Override
  public CacheInterceptor get() {
    // The factory keeps no result, so each get() asks the module again. The main OkHttpClient
    // factory is the one in this package that takes a CacheInterceptor.
    return providesCachingInterceptor();
  }

  public static NetworkModule_ProvidesCachingInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CacheInterceptor providesCachingInterceptor() {
    // A null interceptor from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesCachingInterceptor());
  }

  /**
   * Class initialization of the holder runs on the first getInstance() call and creates INSTANCE
   * exactly once, so the shared factory is built only when first needed.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvidesCachingInterceptorFactory INSTANCE = new NetworkModule_ProvidesCachingInterceptorFactory();

    private InstanceHolder() {}

    public static NetworkModule_ProvidesCachingInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
