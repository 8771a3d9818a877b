package secret

import androidx.paging.l
import kotlin.coroutines.Continuation

// Re-enters the suspended call on owner with the given continuation.
fun PagingLoadContinuation(
    owner: l,
    continuation: Continuation<Any?>,
): Any? = owner.b(null, continuation)
