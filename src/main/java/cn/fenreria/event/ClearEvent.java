/*
 * Holds a type, which defaults to 0 and is reached through accessors, and a public pageType, which
 * defaults to -1.
 */
package cn.fenreria.event;

public class ClearEvent {
    int type;
    public int pageType=-1;
    public ClearEvent(){
    }

    public ClearEvent (int pageType){
        this.pageType = pageType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
