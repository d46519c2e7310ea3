package unnamed;

import java.util.HashSet;

/**
 * Keeps every created instance in a shared set.
 */
public final class InstanceRegistry {

  public static final HashSet INSTANCES = new HashSet();

  public InstanceRegistry() {
    // Each instance adds itself during construction; the static set holds a strong reference to
    // it.
    INSTANCES.add(this);
  }
}
