/*
 * Supplies the ErrorViewModel key string from KeyModule as a stateless factory, with both get()
 * and create() leading to KeyModule.provide().
 */
package biz.eltara.consultoras.yiro.ui.components.customs.fullscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null,
    // so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(ErrorViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this holder class once, on first use by create(), so every caller
     * receives this same object.
     */
    public static final ErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
