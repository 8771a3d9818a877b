/*
 * One loading flag; a default instance starts out loading.
 */
package biz.eltara.consultoras.yiro.model.state

data class FrequentQuestionsState(
    val isLoading: Boolean = true
)
