/*
 * Supplies the CoroutineDispatcher returned by
 * CommonModule.Companion.provideIOCoroutineDispatcher. The module method takes no dependencies, so
 * the class has no fields.
 */
package com.oblavan.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import secret.ProvideIOCoroutineDispatcherFactoryInstanceHolder;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CommonModule_Companion_ProvideIOCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIOCoroutineDispatcher();
  }

  public static CommonModule_Companion_ProvideIOCoroutineDispatcherFactory create() {
    // No new factory is built here; the object stored in the holder's static INSTANCE field is
    // returned.
    return ProvideIOCoroutineDispatcherFactoryInstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIOCoroutineDispatcher() {
    // A null dispatcher fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideIOCoroutineDispatcher());
  }
}
