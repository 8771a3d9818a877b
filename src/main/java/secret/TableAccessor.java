/*
 * Function that maps a key to a map from the table reached through the source's parent:
 * table.column(key) for mode 0, table.row(key) for any other mode.
 */
package secret;

import com.google.common.base.Function;

import java.util.Map;

public final class TableAccessor implements Function {
  public final int mode;
  public final TableSource source;

  public TableAccessor(TableSource table, int mode) {
    this.mode = mode;
    this.source = table;
  }

  @Override
  public final Object apply(Object key) {
    // The source must be a TableHolder whose parent is a BackedTable, or the casts fail; both
    // outer branches run the same inner switch, so only zero versus non-zero mode matters.
    TableSource table = this.source;
    int mode = this.mode;
    Map result = null;
    switch (mode) {
      case 0:
        switch (mode) {
          case 0:
            result = ((BackedTable) ((TableHolder) table).parent).table.column(key);
            break;
          default:
            result = ((BackedTable) ((TableHolder) table).parent).table.row(key);
            break;
        }
        return result;
      default:
        switch (mode) {
          case 0:
            result = ((BackedTable) ((TableHolder) table).parent).table.column(key);
            break;
          default:
            result = ((BackedTable) ((TableHolder) table).parent).table.row(key);
            break;
        }
        return result;
    }
  }
}
