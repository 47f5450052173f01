/*
 * Holds a single dib_url string behind a getter and setter.
 */
package cn.fenreria.entity.result;

public class DibUrlResult {

    private String dib_url;

    public String getDib_url() {
        return dib_url;
    }

    public void setDib_url(String dib_url) {
        this.dib_url = dib_url;
    }
}
