/*
 * Supplies the DeleteAccountViewModel class-name key as a KeySet-qualified string, using one
 * shared, stateless factory whose get() delegates to the static provide().
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever yields null, which cannot happen while it returns a
    // literal.
    return Preconditions.checkNotNullFromProvides(DeleteAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on the first create() call through class initialization, so every caller
   * shares one factory.
   */
  public static final class InstanceHolder {
    public static final DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
