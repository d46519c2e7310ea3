/*
 * Abstract supplier where each subclass decides which okio Source getSource returns.
 */
package unnamed;

import okio.Source;

public abstract class SourceProvider{
    public abstract Source getSource();
}
