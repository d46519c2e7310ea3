/*
 * Interface joining NamedStep and DeclarationElement, with accessors for renderer, members,
 * functions and builtins.
 */
package unnamed;

public interface DescriptorContext extends NamedStep, DeclarationElement
{
    Renderer getRenderer();
    
    Members getMembers();
    
    Functions getFunctions();
    
    Builtins getBuiltins();
}
