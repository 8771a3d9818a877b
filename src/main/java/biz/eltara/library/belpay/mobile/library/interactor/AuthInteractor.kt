package biz.eltara.library.belpay.mobile.library.interactor

/**
 * Interface AuthInteractor is use for expose authentication service
 */
interface AuthInteractor {

    /**
     * Initialize configuration if user has use the first time the library,
     * asking for an access token first
     */
    suspend fun init()
}
