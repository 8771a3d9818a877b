/*
 * Supplies the class-name key of DeleteAccountSurveyViewModel to Dagger as a KeySet-qualified
 * string, through one shared factory whose get() and static provide() return the same value.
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
public final class DeleteAccountSurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteAccountSurveyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; the returned literal
    // means that case never occurs.
    return Preconditions.checkNotNullFromProvides(DeleteAccountSurveyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create() first touches this class, and sharing it is
   * harmless because the factory has no fields.
   */
  public static final class InstanceHolder {
    public static final DeleteAccountSurveyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountSurveyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
