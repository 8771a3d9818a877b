package secret

import androidx.lifecycle.MediatorLiveData

/**
 * Forwards every received value to [liveData]; all modes do the same.
 */
class LiveDataSetter(
  private val liveData: MediatorLiveData<Any?>,
  private val mode: Int,
) : Function1<Any?, Unit> {
  override fun invoke(it: Any?) {
    // Assigning value must happen on the main thread, so this invoke must run there too.
    when (mode) {
      0 -> liveData.value = it

      1 -> liveData.value = it

      else -> liveData.value = it
    }
  }
}
