/*
 * Handles snackbar events in the main activity. Each SnackBarData value gets a fresh handler
 * through create, and when the data says the snackbar is visible, the handler calls
 * SnackBarManager.publishSnackBar(false) and then passes the message, image, drawable and type to
 * the activity's MainViewModel.
 */
package secret

import com.oblavan.baseline.ui.MainActivity
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.util.SnackBarData
import com.oblavan.capabilities.util.SnackBarManager
import com.oblavan.capabilities.util.enums.SnackBarType
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class SnackBarEventHandler(val activity: MainActivity, continuation: Continuation<Any?>?) :
    SuspendLambda(2, continuation),
    Function2<Any, Continuation<Any>, Any> {
    /**
     * Holds the event value given to create; invokeSuspend casts it to SnackBarData.
     */
    var snackBarData: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        var handler = SnackBarEventHandler(activity, completion as Continuation<Any?>)
        handler.snackBarData = value
        return handler
    }

    override fun invoke(p1: Any, p2: Continuation<Any>): Any {
        return (create(p1 as SnackBarData, p2 as Continuation<*>) as SnackBarEventHandler).invokeSuspend(Unit) as Any
    }

    override fun invokeSuspend(result: Any?): Any {
        // No step here suspends, so the result is never compared with COROUTINE_SUSPENDED, and the
        // lambda returns Unit whenever it does not throw.
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED()
        ResultKt.throwOnFailure(result)
        var snackBarData = snackBarData as SnackBarData
        // When isSnackBarVisible is false, the event is dropped without any call.
        if (snackBarData.isSnackBarVisible) {
            SnackBarManager.publishSnackBar(false)
            val model: MainViewModel = MainActivity.`_access$getMainViewModel`(activity)
            val message = snackBarData.message
            val image = snackBarData.image
            val type: SnackBarType = snackBarData.type
            // mask 16 leaves the fifth argument at its default value
            MainViewModel.`showMessage_Z4HSEVQ$default`(
                model,
                true,
                message,
                image,
                snackBarData.imageDrawable,
                0.0f,
                type,
                16,
                null
            )
        }
        return Unit
    }
}
