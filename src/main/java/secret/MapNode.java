/*
 * A map entry with a fixed key, a replaceable value, and left, right, parent and previous links to
 * other nodes; setValue returns the value it replaced.
 */
package secret;

public final class MapNode extends AbstractMapEntry {
	public MapNode left;
	public MapNode right;
	public MapNode parent;
	public MapNode previous;
	public final Object key;
	public Object value;

	public MapNode(Object key, Object value) {
		super();
		this.key = key;
		this.value = value;
	}

	@Override
	public final Object getKey() {
		return key;
	}

	@Override
	public final Object getValue() {
		return value;
	}

	@Override
	public final Object setValue(Object value) {
		Object oldValue = this.value;
		this.value = value;
		return oldValue;
	}
}
