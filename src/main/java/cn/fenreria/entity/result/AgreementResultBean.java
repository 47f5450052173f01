/*
 * Wraps the is_agree int sent by the server, exposed through a getter and a setter.
 */
package cn.fenreria.entity.result;

public class AgreementResultBean {

    /**
     * is_agree : 1
     */

    private int is_agree;

    public int getIs_agree() {
        return is_agree;
    }

    public void setIs_agree(int is_agree) {
        this.is_agree = is_agree;
    }
}
