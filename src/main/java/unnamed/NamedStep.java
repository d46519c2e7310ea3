package unnamed;

public interface NamedStep extends Identified {

    /** The name for this step */
    DisplayName getName();

    NamedStep copy();

    /**
     * Both next and the result are untyped Object values.
     */
    Object applyStep(StepContext context, Object next);

    NamedStep parentStep();
}
