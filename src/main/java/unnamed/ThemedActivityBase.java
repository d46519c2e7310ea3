/*
 * Exposes one shared INSTANCE, built once by passing 20 to ThemeBase.
 */
package unnamed;

public final class ThemedActivityBase extends ThemeBase {
	public static final ThemedActivityBase INSTANCE = new ThemedActivityBase(20);

  public ThemedActivityBase(final int paramInt) {
  	super(paramInt);
  }

}
