/*
 * Supplies Gson from NetworkModule.INSTANCE.providesGson, which needs no inputs. One stateless
 * factory held by InstanceHolder is returned from every create() call.
 */
package com.oblavan.capabilities.network.rest.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    // Calls the module on every get(), since nothing is stored in this factory. All three Retrofit
    // factories in this package take a Gson.
    return providesGson();
  }

  public static NetworkModule_ProvidesGsonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Gson providesGson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesGson());
  }

  /**
   * The holder's static field is initialized when getInstance() first loads this class. That
   * yields a single factory without any explicit locking.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvidesGsonFactory INSTANCE = new NetworkModule_ProvidesGsonFactory();

    private InstanceHolder() {}

    public static NetworkModule_ProvidesGsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
