package unnamed;

/**
 * Abstract supplier of a Source for callers that hold only this type.
 */
public abstract class SourceProvider{
    public abstract Source getSource();
}
