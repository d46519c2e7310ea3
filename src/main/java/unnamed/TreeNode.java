/*
 * Contract for a tree node that is both a Collection2 and Bounded. It gives access to its owner,
 * parent, index, range, bound and upper bounds, and can report whether it is a leaf.
 */
package unnamed;

import java.util.List;

public abstract interface TreeNode extends Collection2, Bounded
{
  public abstract Owner getOwner();

  public abstract boolean isBounded();

  @Override
  public abstract Bound getBound();

  public abstract int getIndex();

  public abstract List getUpperBounds();

  public abstract Range getRange();

  public abstract TreeNode getParent();

  public abstract boolean isLeaf();
}
