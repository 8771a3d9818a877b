package biz.eltara.library.belpay.mobile.library.core.listener

import biz.eltara.library.belpay.mobile.library.core.IBelpay
import biz.eltara.library.belpay.mobile.library.exception.BelpayException

/**
 * Especificación de eventos que se ejecutaran al momento de crear el objeto Belpay.
 *
 */
interface BelpayListener {

    /**
     * Evento onStartLoadingBelpay es ejecutado de manera previa a la creacion del objeto Belpay.
     *
     */
    fun onStartLoadingBelpay(){}

    /**
     * Evento onBelpayReady es ejecutado cuando el objeto Belpay es creado sin problemas.
     *
     * @param belpay Instancia del objeto Belpay.
     */
    fun onBelpayReady(belpay: IBelpay)

    /**
     * Evento onBelpayError es ejecutado cuando ocurre un error al crear el objeto Belpay.
     *
     * @param e Instancia del objeto BelpayException.
     */
    fun onBelpayError(e: BelpayException)

    /**
     * Evento onFinishLoadingBelpay es ejecutado despues de la creacion del objeto Belpay.
     *
     */
    fun onFinishLoadingBelpay(){}
}
