/*
 * Single-method listener told of a finish with an integer code, which defaults to 0.
 */
package biz.eltara.consultoras.yiro

interface OnIndigoCallback {

    fun handleOnFinish(code: Int = 0)

    companion object {
        const val TAG = "OnIndigoCallback"
    }

}
