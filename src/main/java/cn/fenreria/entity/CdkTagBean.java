package cn.fenreria.entity;

/**
 * A tag shown under a collected CDK (platforms, delivery, package).
 */
public class CdkTagBean {
    private String name;

    public CdkTagBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
