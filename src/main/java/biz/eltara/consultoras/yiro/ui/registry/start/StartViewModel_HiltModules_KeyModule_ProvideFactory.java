/*
 * Supplies the StartViewModel key string through a single shared factory instance that holds no
 * state.
 */
package biz.eltara.consultoras.yiro.ui.registry.start;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one instance from InstanceHolder. The nested holder class creates it on first use,
   * and class initialization makes that creation thread-safe.
   */
  public static StartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Wraps the module method in a null check, so a null key throws at provision instead of entering
   * the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StartViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final StartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
