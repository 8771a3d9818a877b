/*
 * Builds a log line from a SuggestiveReplacementLog intent's origin pedido code and falls back to
 * defaultOrigin when that code is null. An intent of any other type fails the cast.
 */
package secret

import com.oblavan.home.pdp.intent.ProductDetailsIntent
import unnamed.ComposeLayoutHelper

public class SuggestiveReplacementLogMessage(
    public val intent: ProductDetailsIntent,
    public val defaultOrigin: String
) : Function0<String> {
  public override operator fun invoke(): String =
      ComposeLayoutHelper.concat("SuggestiveReplacementLog originPedidoCode ", (intent as
      ProductDetailsIntent.SuggestiveReplacementLog).origenPedidoCode ?: defaultOrigin)
}
