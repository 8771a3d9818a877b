/*
 * Exposes one factory through INSTANCE, constructed once at class initialization; each access
 * returns that object.
 */
package secret;

import com.oblavan.common.di.PeruCommonModule_Companion_ProvideYiroDestinationFactory;

public abstract class ProvideYiroDestinationFactoryInstanceHolder {
    public static final PeruCommonModule_Companion_ProvideYiroDestinationFactory INSTANCE = new PeruCommonModule_Companion_ProvideYiroDestinationFactory();
}
