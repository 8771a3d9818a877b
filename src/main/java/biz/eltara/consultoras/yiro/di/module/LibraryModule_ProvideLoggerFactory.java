/*
 * Supplies the ILogger binding by asking the LibraryModule singleton object. No scope is recorded,
 * so each get() calls the module again. create() reuses one stateless factory held in
 * InstanceHolder; sharing it works because the factory has no fields.
 */
package biz.eltara.consultoras.yiro.di.module;

import biz.eltara.consultoras.yiro.util.ILogger;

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
public final class LibraryModule_ProvideLoggerFactory implements Factory<ILogger> {
  @Override
  public ILogger get() {
    return provideLogger();
  }

  public static LibraryModule_ProvideLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ILogger provideLogger() {
    // A null logger from the module raises NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideLogger());
  }

  public static final class InstanceHolder {
    public static final LibraryModule_ProvideLoggerFactory INSTANCE = new LibraryModule_ProvideLoggerFactory();
  }
}
