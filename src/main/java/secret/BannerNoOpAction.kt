/*
 * A click handler for a banner and its index that does nothing.
 */
package secret

import com.oblavan.home.models.banner.Banner

val checkClick: (Banner, Int) -> Unit = { banner, index -> }
