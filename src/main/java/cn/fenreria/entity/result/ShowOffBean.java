/*
 * Groups display texts, image fields and colour strings as public String fields with no logic,
 * each text with a matching *_color field and the qr_* fields set apart.
 */
package cn.fenreria.entity.result;

public class ShowOffBean {
    public String back_img;
    public String img;
    public String name;
    public String money;
    public String ticketName;
    public String desc;

    public String name_color;
    public String money_color;
    public String ticketName_color;
    public String desc_color;

    public String qr_img;
    public String qr_desc;
    public String qr_desc_color;
    public String qr_download_desc;

}
