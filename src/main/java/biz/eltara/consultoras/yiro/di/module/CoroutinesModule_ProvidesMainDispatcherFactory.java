/*
 * Supplies the main-qualified coroutine dispatcher to Dagger: get() and the static
 * providesMainDispatcher() both delegate to the CoroutinesModule singleton, and create() returns
 * one shared factory.
 */
package biz.eltara.consultoras.yiro.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is declared, so this factory caches nothing, and each get() calls the module method.
 */
@ScopeMetadata
@QualifierMetadata("biz.eltara.consultoras.yiro.di.MainDispatcher")
@DaggerGenerated
public final class CoroutinesModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  /**
   * The factory holds no state, so the one holder instance serves every caller.
   */
  public static CoroutinesModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    // A null dispatcher throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.providesMainDispatcher());
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class is initialised only when create() first reads it, so this instance
     * is built lazily, once.
     */
    public static final CoroutinesModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutinesModule_ProvidesMainDispatcherFactory();
  }
}
