/*
 * Exposes PayDebtViewModel's key string from KeyModule to the injection graph as a
 * Factory<String>. It uses one stateless instance that is created lazily and shared by all
 * callers.
 */
package biz.eltara.consultoras.yiro.ui.paydebt;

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
public final class PayDebtViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static PayDebtViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class delays creating INSTANCE until create first reads it. Sharing the
        // instance is harmless because the factory has no fields.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws when the provides method returns null. Here the method
        // returns a string literal, so the check always passes.
        return Preconditions.checkNotNullFromProvides(PayDebtViewModel_HiltModules.KeyModule.provide());
    }

    public static final class InstanceHolder {
        public static final PayDebtViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayDebtViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
