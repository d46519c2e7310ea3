package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Does no work beyond triggering class loading, and the value read is discarded.
 */
public final class BottomAppBarInitializer extends Initializer {
    @Override
    public final void initialize() {
        // Reading the static field forces BottomAppBar's class initialization
        int i = BottomAppBar.v0;
    }
}
