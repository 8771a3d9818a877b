/*
 * Table whose row map is exposed as a SortedMap and whose row keys as a SortedSet, both by casting
 * results from the e3 superclass it extends.
 */
package secret;

import com.google.common.base.Supplier;
import com.google.common.collect.RowSortedTable;

import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedRowTable extends com.google.common.collect.e3 implements RowSortedTable {
    private static final long serialVersionUID = 0;

    @Override // com.google.common.collect.RowSortedTable
    public SortedSet rowKeySet() {
        return (SortedSet) rowMap().keySet();
    }

    @Override // com.google.common.collect.RowSortedTable
    public SortedMap rowMap() {
        // The cast requires super.rowMap() to return a SortedMap; otherwise it throws
        // ClassCastException.
        return (SortedMap) super.rowMap();
    }

    @Override
    public final Map h() {
        return new TableRowMapView(this);
    }

    public SortedRowTable(Map map, Supplier supplier) {
        super(map, supplier);
    }
}
