/*
 * Keeps a required ModelSource; getClass() makes a null source throw at construction.
 */
package unnamed;

public final class ModelHolder implements ModelObserver {
    public final ModelSource source;

    public ModelHolder(ModelSource modelSource) {
        modelSource.getClass();
        this.source = modelSource;
    }
}
