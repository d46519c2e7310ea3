/*
 * Passes each component it is notified of straight to a static method of another class, and does
 * nothing else.
 */
package unnamed;

public final class ComponentStatusListener implements com.mbridge.msdk.config.component.status.a {
    @Override
    public final void a(com.mbridge.msdk.config.component.base.b component) {
        com.mbridge.msdk.system.a.c(component);
    }
}
