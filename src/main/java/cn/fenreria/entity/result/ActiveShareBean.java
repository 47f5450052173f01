/*
 * ShareBean subtype that adds a share_code string. The type-taking constructor passes the type to
 * ShareBean, and the no-arg one lets a parser build an instance without arguments.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.ShareBean;

public class ActiveShareBean extends ShareBean {

    private String share_code;

    public ActiveShareBean(int type) {
        super(type);
    }

    public ActiveShareBean() {

    }

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }
}
