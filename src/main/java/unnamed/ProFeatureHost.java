package unnamed;

/**
 * A screen whose paid options a purchase of the full version, or a rewarded ad for a day, unlock
 * (the widget configuration screens).
 */
public interface ProFeatureHost {
}
