/*
 * Holds one shared provide factory, built once when the class initializes, so every caller reads
 * the same instance.
 */
package secret;

import com.oblavan.bonus.bonusespdp.viewmodel.BonusesPDPViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class BonusesPdpModule {
    public static final BonusesPDPViewModel_HiltModules_KeyModule_ProvideFactory FACTORY;

    static {
        FACTORY = new BonusesPDPViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
