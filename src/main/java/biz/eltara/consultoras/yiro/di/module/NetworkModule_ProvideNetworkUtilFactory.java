/*
 * Supplies NetworkUtil from the NetworkModule singleton object. It takes no inputs and has no
 * scope, so every get() asks the module again. create() always returns the same stateless factory
 * kept in InstanceHolder; sharing it works because the factory has no fields.
 */
package biz.eltara.consultoras.yiro.di.module;

import biz.eltara.consultoras.yiro.util.network.NetworkUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideNetworkUtilFactory implements Factory<NetworkUtil> {
  @Override
  public NetworkUtil get() {
    return provideNetworkUtil();
  }

  public static NetworkModule_ProvideNetworkUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkUtil provideNetworkUtil() {
    // A null NetworkUtil from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkUtil());
  }

  // Holder class that defers building the shared factory until create() first runs, relying on
  // class initialization for one-time setup.
  public static final class InstanceHolder {
    public static final NetworkModule_ProvideNetworkUtilFactory INSTANCE = new NetworkModule_ProvideNetworkUtilFactory();
  }
}
