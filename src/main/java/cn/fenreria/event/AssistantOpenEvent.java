/*
 * Carries one boolean, enabled, which is fixed at construction because the field is final.
 */
package cn.fenreria.event;

public class AssistantOpenEvent {
    public final boolean enabled;

    public AssistantOpenEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
