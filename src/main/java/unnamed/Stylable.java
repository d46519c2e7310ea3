/*
 * Exposes an element's enabled, visible and const flags and its style.
 */
package unnamed;

public interface Stylable extends BaseElement {

    boolean isEnabled();

    BaseResolver getStyle();

    boolean isVisible();

    boolean isConst();

}
