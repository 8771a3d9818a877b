package secret;

import com.oblavan.payment.qrconfirmation.viewmodel.QRConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds the one shared key factory of QRConfirmationViewModel, created when this class is first loaded; the factory
 * is stateless, so every create() hands back this instance.
 */
public final class QRConfirmationKeyProvideFactoryHolder {
    public static final QRConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
            new QRConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
}
