package secret;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

/** Shows the title of the chosen popup menu item. */
public final class MenuTitleUpdater implements PopupMenu.OnMenuItemClickListener {
  public final MenuFragment owner;

  public MenuTitleUpdater(MenuFragment owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    // Returning true marks the click as handled.
    owner.host.titleView.setText(menuItem.getTitle());
    return true;
  }
}
