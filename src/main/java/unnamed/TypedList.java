package unnamed;

import kotlin.sequences.Sequence;

import java.util.List;

/**
 * A list that is also a {@link Sequence}.
 */
public interface TypedList extends List, Sequence {}
