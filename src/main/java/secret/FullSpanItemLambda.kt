package secret

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Makes a grid item span the whole line.
object FullSpanItemLambda : (LazyGridItemSpanScope) -> GridItemSpan {
  override fun invoke(p1: LazyGridItemSpanScope): GridItemSpan {
    // maxLineSpan is the full line, so no other item shares it.
    return GridItemSpan(
      currentLineSpan = p1.maxLineSpan
    )
  }
}
