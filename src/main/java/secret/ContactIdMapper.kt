package secret

import contacts.core.entities.ExistingContactEntity

public class ContactIdMapper : Function1<ExistingContactEntity, Long> {
    public override fun invoke(entity: ExistingContactEntity): Long {
        return entity.id
    }
}
