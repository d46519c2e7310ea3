/*
 * Placeholder type parameter that carries only an index, which its toString text shows.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

public final class ErrorTypeParameter implements TypeParameterMarker {

  public final int index;

  public ErrorTypeParameter(final int index) {
    this.index = index;
  }

  @Override
  public final String toString() {
    // For index 2 the result is "[Error type parameter 2]".
    final StringBuilder sb = new StringBuilder();
    sb.append("[Error type parameter ");
    sb.append(index);
    sb.append(']');
    return sb.toString();
  }
}
