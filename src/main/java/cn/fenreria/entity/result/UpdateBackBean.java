/*
 * Holds an update check response in private fields with matching getters and setters and no other
 * logic. There are no SerializedName annotations, so Gson fills a field only when its JSON key
 * equals the snake_case field name, such as update_status or download_link. Renaming a field
 * breaks that binding without any error.
 */
package cn.fenreria.entity.result;

public class UpdateBackBean {
    private String update_url;
    private int update_status;
    private String versions_name;
    private String update_content;
    private String download_link;
    /**
     * An int, so a missing versions key reads as 0.
     */
    private int versions;

    public String getUpdate_url() {
        return update_url;
    }

    public void setUpdate_url(String update_url) {
        this.update_url = update_url;
    }

    public int getUpdate_status() {
        return update_status;
    }

    public void setUpdate_status(int update_status) {
        this.update_status = update_status;
    }

    public String getVersions_name() {
        return versions_name;
    }

    public void setVersions_name(String versions_name) {
        this.versions_name = versions_name;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public void setUpdate_content(String update_content) {
        this.update_content = update_content;
    }

    public String getDownload_link() {
        return download_link;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }

    public int getVersions() {
        return versions;
    }

    public void setVersions(int versions) {
        this.versions = versions;
    }
}
