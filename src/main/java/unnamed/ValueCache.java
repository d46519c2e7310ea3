package unnamed;

/**
 * Values the battery screen works out once and keeps while the screen lives.
 */
public final class ValueCache {
}
