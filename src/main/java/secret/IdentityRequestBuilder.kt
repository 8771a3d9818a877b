/*
 * Glide request transform that returns the builder unchanged and adds no options.
 */
package secret

import com.bumptech.glide.RequestBuilder

object IdentityRequestBuilder : (RequestBuilder<*>) -> RequestBuilder<*> {
    override fun invoke(builder: RequestBuilder<*>): RequestBuilder<*> = builder
}
