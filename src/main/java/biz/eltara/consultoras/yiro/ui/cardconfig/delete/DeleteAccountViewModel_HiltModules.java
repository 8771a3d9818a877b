/*
 * Registers DeleteAccountViewModel with Hilt under its class-name string. BindsModule puts it into
 * the ViewModel map of the view model component, and KeyModule contributes the same string to the
 * key set of the activity-retained component.
 */
package biz.eltara.consultoras.yiro.ui.cardconfig.delete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = DeleteAccountViewModel.class
)
public final class DeleteAccountViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds only declares the map entry, and the value comes from DeleteAccountViewModel's own
     * injectable constructor. The key must match KeyModule's string exactly.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @StringKey("biz.eltara.consultoras.yiro.ui.cardconfig.delete.DeleteAccountViewModel")
    public abstract ViewModel binds(DeleteAccountViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "biz.eltara.consultoras.yiro.ui.cardconfig.delete.DeleteAccountViewModel";
    }
  }
}
