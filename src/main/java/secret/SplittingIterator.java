/*
 * Creates a splitting iterator over a character sequence with the given zzx splitter and keeps a
 * reference to the DataSource2 that owns it.
 */
package secret;

import com.google.android.gms.internal.common.zzx;

public final class SplittingIterator extends SplittingIteratorBase
{
    public final DataSource2 owner;
    
    public SplittingIterator(final DataSource2 owner, final zzx splitter, final CharSequence charSequence) {
        super(splitter, charSequence);
        this.owner = owner;
    }
}
