package backend

import androidx.core.content.FileProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.oblavan.caminobrillante.models.CaminoBrillanteDataModel
import com.oblavan.caminobrillante.viewmodels.caminoBrillanteDataModel
import com.oblavan.capabilities.database.db.SomosDatabase
import com.oblavan.capabilities.util.CommonUtils
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.common.model.gana.OfferEvent
import com.oblavan.common.util.eventForBestSellingOffers
import com.oblavan.common.util.eventForRecommendationOffers
import com.oblavan.core.interactions.deeplink.DeeplinkReceiverChannel
import com.oblavan.home.models.HomeDataModel
import com.oblavan.home.stockoutproduct.models.StockOutProductScreenDataModel
import com.oblavan.home.stockoutproduct.viewmodels.screenData
import com.oblavan.home.view.profile.model.ConfirmEmailScreenDataModel
import com.oblavan.home.view.profile.model.UpdateEmailScreenDataModel
import com.oblavan.home.view.profile.screenDataModel
import com.oblavan.home.view.profile.viewmodel.emailScreenData
import com.oblavan.home.viewmodels.defaultHomeDataModel
import java.lang.reflect.Modifier

/**
 * Forgets what a process keeps once built, as a new process starts without it; the tests share one JVM and
 * each has its own files: the screens' shared models (home, Camino Brillante, Gana, sold-out products, e-mail
 * change), the home-loaded signal, the notifications database, the file provider's roots, the unread check's
 * flags, the snack bar last published and ML Kit's context (its start-up provider initialises it once a process).
 */
fun newProcess() {
    defaultHomeDataModel = HomeDataModel()
    caminoBrillanteDataModel = CaminoBrillanteDataModel()
    eventForRecommendationOffers = OfferEvent()
    eventForBestSellingOffers = OfferEvent()
    screenData = StockOutProductScreenDataModel()
    screenDataModel = UpdateEmailScreenDataModel()
    emailScreenData = ConfirmEmailScreenDataModel()
    DeeplinkReceiverChannel.publish(false)
    SomosDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    CommonUtils.notificationApiCalled.value = false
    CommonUtils.isNotificationUnread.value = false
    SnackBarManager.publishSnackBar(false)
    MlKitContext::class.java.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == MlKitContext::class.java }
        .forEach { it.isAccessible = true; it.set(null, null) }
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
}
