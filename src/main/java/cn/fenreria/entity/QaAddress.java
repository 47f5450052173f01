package cn.fenreria.entity;

/**
 * Delivery address of the contest prize shop, kept on the device.
 */
public class QaAddress {
    private String name;
    private String phone;
    private String addr;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
}
