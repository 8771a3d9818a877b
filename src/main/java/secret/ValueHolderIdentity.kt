/*
 * Identity mapping that returns the given contacts ValueHolder unchanged.
 */
package secret

import contacts.core.ValueHolder

  object ValueHolderIdentity : (ValueHolder) -> ValueHolder {
    override fun invoke(vh: ValueHolder) = vh
  }
