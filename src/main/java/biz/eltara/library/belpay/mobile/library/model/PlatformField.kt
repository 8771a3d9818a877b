/*
 * Holds one immutable, serializable key-value pair of non-null strings.
 */
package biz.eltara.library.belpay.mobile.library.model

import java.io.Serializable

data class PlatformField(val key: String, val value: String) : Serializable
