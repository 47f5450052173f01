/*
 * Holds a single channel string that Gson writes out under the key "channel".
 */
package cn.fenreria.entity.result;

public class PatchRequest {

    public String channel;
}
