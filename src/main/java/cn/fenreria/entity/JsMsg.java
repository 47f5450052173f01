/*
 * Maps the type text to code 1 or 2 for the two recognised names, ignoring case; any other text,
 * even null, keeps the previous value.
 */
package cn.fenreria.entity;

public class JsMsg {

    public int type = -1; //1:QQ 2微信

    public void setType(String type) {
        if ("QQ".equalsIgnoreCase(type)) {
            this.type = 1;
        } else if ("微信".equalsIgnoreCase(type)) {
            this.type = 2;
        }
    }

    public int getType() {
        return type;
    }

}
