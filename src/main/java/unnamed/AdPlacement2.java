package unnamed;

/**
 * An ad placement of the app: a place on a screen where an ad of one format may appear. AdPlacement
 * lists them.
 */
public interface AdPlacement2 {
}
