/*
 * Supplies a Gson instance from the LibraryModule singleton object and fails fast on a null
 * result. create() hands back one shared, stateless factory. Each get() asks the module again, so
 * the Singleton scope recorded here is not enforced by this class.
 */
package biz.eltara.consultoras.yiro.di.module;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LibraryModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static LibraryModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(LibraryModule.INSTANCE.provideGson());
  }

  // Lazy holder: the shared factory is built only when create() first touches this class, and
  // class initialization makes that happen once.
  public static final class InstanceHolder {
    public static final LibraryModule_ProvideGsonFactory INSTANCE = new LibraryModule_ProvideGsonFactory();
  }
}
