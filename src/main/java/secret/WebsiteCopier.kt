package secret

import contacts.core.entities.Website
import contacts.core.util.newCopy

/**
 * Returns a new copy of the given [Website].
 */
object WebsiteCopier : (Website) -> Website {
    /**
     * A stateless object can be passed wherever a Website mapper is expected.
     */
    override fun invoke(receiver: Website): Website = receiver.newCopy()
}
