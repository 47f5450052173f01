/*
 * Carries the object-storage upload settings the server returns: endpoint, token server URL,
 * bucket, callback URL and a size limit. Gson fills it by the snake_case field names, and each
 * getter returns the raw value, null or 0 when missing.
 */
package cn.fenreria.entity.result;

public class OssConfigResult {
    private String end_point;
    private String sts_server_url;
    private String bucket_name;
    private String callback_url;
    /**
     * A double, so a fractional limit parses; it reads 0.0 when the key is absent.
     */
    private double max_size;

    public double getMax_size() {
        return max_size;
    }

    public void setMax_size(double max_size) {
        this.max_size = max_size;
    }

    public String getEnd_point() {
        return end_point;
    }

    public void setEnd_point(String end_point) {
        this.end_point = end_point;
    }

    public String getSts_server_url() {
        return sts_server_url;
    }

    public void setSts_server_url(String sts_server_url) {
        this.sts_server_url = sts_server_url;
    }

    public String getBucket_name() {
        return bucket_name;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public String getCallback_url() {
        return callback_url;
    }

    public void setCallback_url(String callback_url) {
        this.callback_url = callback_url;
    }
}
