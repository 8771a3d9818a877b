/*
 * Consumer that, given a result, hands it to every consumer listed under its key in the shared map
 * androidx.core.provider.h.d_2.
 */
package secret;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Consumer;

import java.util.ArrayList;

public final class FontRequestDispatcher implements Consumer {
    public final String key;

    public FontRequestDispatcher(String key) {
        this.key = key;
    }

    @Override
    public final void accept(Object obj) {
        ArrayList arrayList;
        androidx.core.provider.g result = (androidx.core.provider.g) obj;
        // The list is taken and removed under the h.c lock, so a second call for the same key
        // finds nothing; delivery runs after the lock is released.
        synchronized (androidx.core.provider.h.c) {
            SimpleArrayMap pending = androidx.core.provider.h.d_2;
            arrayList = (ArrayList) pending.get(this.key);
            if (arrayList == null) {
                return;
            }
            pending.remove(this.key);
        }
        for (int i = 0; i < arrayList.size(); i++) {
            ((Consumer) arrayList.get(i)).accept(result);
        }
    }
}
