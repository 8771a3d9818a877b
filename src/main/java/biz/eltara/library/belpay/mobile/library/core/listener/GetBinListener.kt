package biz.eltara.library.belpay.mobile.library.core.listener

import biz.eltara.library.belpay.mobile.library.exception.BelpayException
import biz.eltara.library.belpay.mobile.library.model.Bin

/**
 * Especificación de eventos que se ejecutaran despues de llamar al API para obtener el objeto Bin.
 *
 */
interface GetBinListener {

    /**
     * Evento onStartLoadingGetBin es ejecutado de manera previa a la solicitud del Bin.
     *
     */
    fun onStartLoadingGetBin(){}

    /**
     * Evento onGetBinSuccess es ejecutado con informacion de la respuesta del API.
     *
     * @param binResult Instancia del objeto Bin.
     */
    fun onGetBinSuccess(binResult: Bin)

    /**
     * Evento onGetBinError es ejecutado cuando ocurre un error al consultar el Bin.
     *
     * @param e Instancia del objeto BelpayException.
     */
    fun onGetBinError(e: BelpayException)

    /**
     * Evento onFinishLoadingGetBin es ejecutado despues de la solicitud del Bin.
     *
     */
    fun onFinishLoadingGetBin(){}
}
