/*
 * Exposes three ArrayLists through separate primary, secondary and tertiary getters.
 */
package unnamed;

import java.util.ArrayList;

public interface TripleListSource {
    ArrayList getPrimaryList();

    ArrayList getSecondaryList();

    ArrayList getTertiaryList();
}
