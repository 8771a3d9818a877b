package biz.eltara.consultoras.yiro

import biz.eltara.consultoras.yiro.initialization.library.AnalyticsLibraryInitialization
import biz.eltara.consultoras.yiro.initialization.library.NetworkLibraryInitialization
import biz.eltara.consultoras.yiro.initialization.session.CallbackSessionInitialization
import biz.eltara.consultoras.yiro.initialization.session.LaunchActivitySessionInitialization
import biz.eltara.consultoras.yiro.initialization.session.RegisterDataSessionInitialization
import biz.eltara.consultoras.yiro.initialization.session.SecuritySessionInitialization
import biz.eltara.consultoras.yiro.model.Initialization
import biz.eltara.consultoras.yiro.model.SessionInitialization

object Yiro {

    /**
     * Metodo que genera interacciones entre los diferentes modulos, para la inicialización de librerias
     * de uso.
     *
     * @param initialization modelo con estructura base para las inicializaciones.
     */
    fun initialize(initialization: Initialization) {

        val analyticsInitialization = AnalyticsLibraryInitialization()

        // Network initialization is linked behind analytics; execute is called only on the
        // analytics step, so the network step runs through that link.
        analyticsInitialization.linkWith(NetworkLibraryInitialization())

        analyticsInitialization.execute(initialization)
    }

    /**
     * Metodo que genera interacciones entre los diferentes modulos, para la inicialización de la
     * sesión de uso como implementador de la libreria.
     *
     * @param sessionInitialization modelo con estructura base para las inicializaciones.
     */
    fun start(sessionInitialization: SessionInitialization) {

        val callbackInitialization = CallbackSessionInitialization()

        // Each linkWith returns the step just linked, so this builds one chain: callback, register
        // data, security, launch activity. Only the head is executed, so the link order sets the
        // run order.
        callbackInitialization
                .linkWith(RegisterDataSessionInitialization())
                .linkWith(SecuritySessionInitialization())
                .linkWith(LaunchActivitySessionInitialization())

        callbackInitialization.execute(sessionInitialization)
    }

}
