/*
 * Implements three unrelated callbacks in one class, with each method casting the four constructor
 * values to the types it needs. apply turns a database query into client metrics, attachCompleter
 * opens a camera capture session for a future, and onCancel stops a fragment view's animation.
 * Because of these casts, calling a method that does not match how the instance was built throws
 * ClassCastException.
 */
package secret

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraDeviceCompat
import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.core.util.Preconditions
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

// Shared callback: the meaning of the four captured values depends on which interface method is invoked.
public class DeferredTaskCallback(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
) :
  CallbackToFutureAdapter.Resolver<Void>,
  CancellationSignal.OnCancelListener,
  ResultCallback<SQLiteDatabase, ClientMetrics?> {

  public override fun apply(database: SQLiteDatabase): ClientMetrics? {
    val store = first as SQLiteEventStore
    val query = second as String
    val map = third as Map<*, *>
    val builder = fourth as ClientMetrics.Builder
    // The query takes no bind arguments, so an empty array is passed.
    val args = arrayOf<String>()
    val cursor = if (database !is SQLiteDatabase) database.rawQuery(query, args)
      else SQLiteInstrumentation.rawQuery(database, query, args)
    // The cursor goes to SQLiteEventStore.f with a CursorHandler holding the store, map and
    // builder, and the result is cast to a nullable ClientMetrics.
    return SQLiteEventStore.f(cursor, CursorHandler(7, store, map, builder)) as ClientMetrics?
  }

  @Throws(CameraAccessExceptionCompat::class, DeferrableSurface.SurfaceClosedException::class)
  public override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? {
    val session = first as androidx.camera.camera2.internal.i
    @Suppress("UNCHECKED_CAST")
    val surfaces = second as List<DeferrableSurface>
    val device = third as CameraDeviceCompat
    val config = fourth as SessionConfigurationCompat
    // The whole body holds session.a, and the inner block locks the same monitor again, which JVM
    // monitors allow because they are reentrant.
    return synchronized(session.a) {
      // The surfaces are held under the session lock before the capture session is created.
      synchronized(session.a) {
        session.j()
        DeferrableSurfaces.incrementAll(surfaces)
        session.k = surfaces
      }
      // checkState throws IllegalStateException when the field is already set, so a second attach
      // fails before a completer is replaced or another session is requested.
      Preconditions.checkState(session.i == null, "The openCaptureSessionCompleter can only set once!")
      session.i = completer
      device.createCaptureSession(config)
      "openCaptureSession[session=$session]"
    }
  }

  public override fun onCancel() {
    val view = first as View
    val controller: SpecialEffectsController = second as DefaultSpecialEffectsController
    val animationInfo: androidx.fragment.app.d = third as androidx.fragment.app.c
    val operation = fourth as SpecialEffectsController.Operation
    // The animation is cleared first, so the container stops keeping the view for a transition
    // that is no longer running.
    view.clearAnimation()
    controller.container.endViewTransition(view)
    animationInfo.a()
    // Logged only when FragmentManager has verbose logging enabled.
    if (FragmentManager.isLoggingEnabled(2)) {
      Log.v("FragmentManager", "Animation from operation $operation has been cancelled.")
    }
  }
}
