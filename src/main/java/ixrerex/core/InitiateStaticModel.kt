/*
 * Static model holding a token and a reference, annotated for persistence as InitiateModel.
 */
package ixrerex.core

import com.ixrerex.commons.PersistWith
import com.ixrerex.core.model.StaticModel

@PersistWith("InitiateModel")
class InitiateStaticModel : StaticModel {
  var token: String? = null
  var reference: String? = null
}
