package biz.eltara.library.belpay.mobile.library.core.listener

import biz.eltara.library.belpay.mobile.library.exception.BelpayException

/**
 * Only onDeleteCardsSuccess and onDeleteCardsError must be implemented; the loading hooks default
 * to empty. success holds the API status, so it can be false here.
 */
interface DeleteCardsListener {

    /**
     * onStartLoadingDeleteCards es ejecutado de manera previa a la eliminacion de las tarjetas guardadas.
     *
     */
    fun onStartLoadingDeleteCards(){}

    /**
     * onDeleteCardsSuccess es ejecutado cuando se eliminan las tarjetas guardadas.
     *
     * @param success Estatus de respuesta del API.
     */
    fun onDeleteCardsSuccess(success: Boolean)

    /**
     * onDeleteCardsError es ejecutado cuando ocurre un error al eliminar las tarjetas guardadas.
     *
     * @param e Instancia del objeto BelpayException.
     */
    fun onDeleteCardsError(e: BelpayException)

    /**
     * onFinishLoadingDeleteCards es ejecutado despues de eliminar las tarjetas guardadas.
     *
     */
    fun onFinishLoadingDeleteCards(){}
}
