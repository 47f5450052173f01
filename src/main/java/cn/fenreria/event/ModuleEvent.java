package cn.fenreria.event;

public class ModuleEvent {
    /**
     * Package-private field, so other classes in cn.fenreria.event can read it directly.
     */
    String moduleData;
    public ModuleEvent(String moduleData){
        this.moduleData = moduleData;
    }

    public String getModuleData() {
        return moduleData;
    }

    public void setModuleData(String moduleData) {
        this.moduleData = moduleData;
    }
}
