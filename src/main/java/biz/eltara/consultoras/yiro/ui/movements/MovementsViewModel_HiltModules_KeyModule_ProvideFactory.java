/*
 * Exposes KeyModule's view-model key string to the injection graph as a Factory<String>. One
 * stateless instance, created lazily, serves every caller, and get and provide both return the
 * same string.
 */
package biz.eltara.consultoras.yiro.ui.movements;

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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MovementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static MovementsViewModel_HiltModules_KeyModule_ProvideFactory create(
            ) {
        // INSTANCE lives in a nested holder class, so it is created the first time create touches
        // InstanceHolder. Sharing it is harmless because the factory has no fields.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the provides method returns null. KeyModule.provide
        // returns a string literal, so this check always passes.
        return Preconditions.checkNotNullFromProvides(MovementsViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        public static final MovementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovementsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
