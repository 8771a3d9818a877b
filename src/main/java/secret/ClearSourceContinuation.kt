@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.lifecycle.CoroutineLiveData

// clearSource is internal to the lifecycle library
internal suspend fun clearSourceOf(data: CoroutineLiveData<*>) = data.clearSource()
