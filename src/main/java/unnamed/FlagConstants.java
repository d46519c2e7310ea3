/*
 * Adds the int constant NO_FLAGS, set to zero, to FlagHolder.
 */
package unnamed;

public abstract class FlagConstants extends FlagHolder {

  public static final int NO_FLAGS;

  static {
    NO_FLAGS = 0;
  }
}
