package unnamed;

/**
 * A configuration screen that redraws its preview once a picked colour has been stored.
 */
public interface ColorUser {
    void setColors();
}
