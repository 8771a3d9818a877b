package biz.eltara.library.belpay.mobile.library.core.listener

import biz.eltara.library.belpay.mobile.library.exception.BelpayException
import biz.eltara.library.belpay.mobile.library.model.TokenizationResult

/**
 * Especificación de eventos que se ejecutaran despues de llamar al API para realizar la tokenizacion.
 *
 */
interface TokenizeListener {

    /**
     * Evento onStartLoadingTokenize es ejecutado de manera previa a la tokenizacion.
     *
     */
    fun onStartLoadingTokenize(){}

    /**
     * Evento onTokenizeSuccess es ejecutado con informacion del TokenizationResult.
     *
     * @param result Instancia del objeto TokenizationResult.
     */
    fun onTokenizeSuccess(result: TokenizationResult)

    /**
     * Evento onTokenizeError es ejecutado cuando ocurre un error al realizar la tokenizacion.
     *
     * @param e Instancia del objeto BelpayException.
     */
    fun onTokenizeError(e: BelpayException)

    /**
     * Evento onFinishLoadingTokenize es ejecutado despues de la tokenizacion.
     *
     */
    fun onFinishLoadingTokenize(){}
}
