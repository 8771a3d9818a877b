/*
 * Adds nothing to BaseViewHolder beyond a constructor that passes the item view up.
 */
package secret;

import android.view.View;

public final class SimpleViewHolder extends BaseViewHolder {
    
    public SimpleViewHolder(View view) {
        super(view);
    }
}
