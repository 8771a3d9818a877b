/*
 * Function that looks keys up in a map and falls back to a fixed default value for keys the map
 * lacks; equality, hashing and text form all derive from the map and the default together.
 */
package secret;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Map;

public final class ForMapFunction implements Function, Serializable {
    private static final long serialVersionUID = 0;
    public final Object defaultValue;
    public final Map map;

    public ForMapFunction(Object defaultValue, Map map) {
        this.map = (Map) Preconditions.checkNotNull(map);
        this.defaultValue = defaultValue;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // containsKey separates a key mapped to null from an absent one: with map {a=null} and
        // default x, apply(a) gives null while apply(b) gives x.
        Object value = this.map.get(obj);
        return (value != null || this.map.containsKey(obj)) ? value : this.defaultValue;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ForMapFunction) {
            ForMapFunction forMapFunction = (ForMapFunction) obj;
            // Objects.equal lets a null default compare equal to another null default.
            return this.map.equals(forMapFunction.map) && Objects.equal(this.defaultValue, forMapFunction.defaultValue);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hashCode(this.map, this.defaultValue);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Functions.forMap(");
        sb.append(this.map);
        sb.append(", defaultValue=");
        return MessageBuilder.appendValue(sb, this.defaultValue, ")");
    }
}
