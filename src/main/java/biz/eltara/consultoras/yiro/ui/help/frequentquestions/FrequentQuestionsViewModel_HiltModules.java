/*
 * Ties FrequentQuestionsViewModel into Hilt's view model registry with two modules. KeyModule
 * contributes the class name to a string set in the activity-retained component. BindsModule maps
 * that same name to the view model as a ViewModel in the view model component. The literal in
 * provide() and the one in @StringKey must match character for character, or the set entry and the
 * map key point at different names.
 */
package biz.eltara.consultoras.yiro.ui.help.frequentquestions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = FrequentQuestionsViewModel.class
)
public final class FrequentQuestionsViewModel_HiltModules {
  /**
   * The provider method is static and takes no arguments, so Dagger can call it without building a
   * module instance.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "biz.eltara.consultoras.yiro.ui.help.frequentquestions.FrequentQuestionsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Declares the view model as a ViewModel map value; the actual instance comes from
     * FrequentQuestionsViewModel_Factory through the type's own binding.
     */
    @Binds
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.help.frequentquestions.FrequentQuestionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FrequentQuestionsViewModel vm);
  }
}
