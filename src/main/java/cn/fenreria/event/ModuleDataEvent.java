package cn.fenreria.event;

/**
 * The pattern template picked in the classify screen.
 */
public class ModuleDataEvent {
    public String moduleData;

    public ModuleDataEvent(String moduleData) {
        this.moduleData = moduleData;
    }
}
