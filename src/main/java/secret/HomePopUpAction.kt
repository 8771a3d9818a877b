package secret

import com.oblavan.home.intent.HomeIntent
import com.oblavan.home.popups.model.response.InformativePopUpData
import com.oblavan.home.popups.model.response.PopUpMetaData

/**
 * Hides the pop-up [popUpId], then reports its visualisation with its title
 * (or a default one) and the statement id of [data].
 */
class HomePopUpAction(
  private val popUpId: Int,
  private val data: InformativePopUpData,
  private val metaData: PopUpMetaData?,
  private val onIntent: (HomeIntent) -> Unit,
) : Function0<Unit> {
  override fun invoke() {
    // The pop-up is hidden first, so the visibility intent always precedes the visualisation
    // report.
    onIntent(HomeIntent.SetHomePopUpVisibility(false, popUpId))
    val id = popUpId.toString()
    // A null metadata or a null title falls back to the fixed message.
    val title =
      metaData?.title
        ?: "¡Felicidades hoy empiezas tu tercera campaña!"
    val source = data.statement?.statementId.toString()
    onIntent(HomeIntent.SetHomePopUpVisualisation(id, true, title, source))
  }
}
