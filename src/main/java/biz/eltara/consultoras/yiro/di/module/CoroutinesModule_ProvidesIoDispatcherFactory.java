/*
 * Supplies the CoroutineDispatcher that Dagger injects under the IoDispatcher qualifier, taking it
 * from CoroutinesModule.INSTANCE. Both get() and the static providesIoDispatcher() lead to the
 * same module call, and create() hands out one shared factory.
 */
package biz.eltara.consultoras.yiro.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("biz.eltara.consultoras.yiro.di.IoDispatcher")
@DaggerGenerated
public final class CoroutinesModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Nothing here caches the dispatcher, so each get() asks the module again.
    return providesIoDispatcher();
  }

  public static CoroutinesModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    // A null dispatcher throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesIoDispatcher());
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this once, when create() first touches InstanceHolder.
     */
    public static final CoroutinesModule_ProvidesIoDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesIoDispatcherFactory();
  }
}
