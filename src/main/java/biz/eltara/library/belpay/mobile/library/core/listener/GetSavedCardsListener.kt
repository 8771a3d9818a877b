package biz.eltara.library.belpay.mobile.library.core.listener

import biz.eltara.library.belpay.mobile.library.exception.BelpayException
import biz.eltara.library.belpay.mobile.library.model.CardSaved

/**
 * Only onGetSavedCardsSuccess and onGetSavedCardsError must be implemented; the loading hooks
 * default to empty. savedCards is never null but may be an empty list.
 */
interface GetSavedCardsListener {

    /**
     * Evento onStartLoadingGetSavedCards es ejecutado de manera previa a la solicitud de listado de CardSaved.
     *
     */
    fun onStartLoadingGetSavedCards(){}

    /**
     * Evento onGetSavedCardsSuccess es ejecutado con informacion de la respuesta del API.
     *
     * @param savedCards Lista de CardSaved guardados.
     */
    fun onGetSavedCardsSuccess(savedCards: List<CardSaved>)

    /**
     * Evento onGetSavedCardsError es ejecutado cuando ocurre un error al obtener la lista de CardSaved.
     *
     * @param e Instancia del objeto BelpayException.
     */
    fun onGetSavedCardsError(e: BelpayException)

    /**
     * Evento onFinishLoadingGetSavedCards es ejecutado despues de la solicitud de listado de CardSaved.
     *
     */
    fun onFinishLoadingGetSavedCards(){}
}
