package unnamed;

import java.util.LinkedHashMap;

/** A syntactic helper class used to build attributes. */
public final class AttributeMap {

  public final LinkedHashMap values = new LinkedHashMap();

  public final void put(final AttributeKey attribute, final Object value) {
    // Null keys or values throw NullPointerException; LinkedHashMap keeps insertion order.
    attribute.getClass();
    value.getClass();
    this.values.put(attribute, value);
  }
}
