package secret;

import com.oblavan.payment.qrresult.viewmodel.QRResultViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory of QRResultViewModel, created when this class is first loaded; the factory
 * is stateless, so every create() hands back this instance.
 */
public final class QRResultKeyProvideFactoryHolder {
    public static final QRResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new QRResultViewModel_HiltModules_KeyModule_ProvideFactory();
}
