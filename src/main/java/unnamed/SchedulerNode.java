/*
 * Declaration node with a kind that can be copied, rebuilt under a new owner, modality and
 * visibility, and given items.
 */
package unnamed;

import java.util.Collection;

public interface SchedulerNode extends DeclarationMember, OverridableDeclaration {
    int getKind();

    SchedulerNode copy();

    SchedulerNode withContext(CallableDescriptor owner, Modality newModality, Visibility newVisibility);

    void setItems(Collection list);

    @Override
    Collection getOverridden();
}
