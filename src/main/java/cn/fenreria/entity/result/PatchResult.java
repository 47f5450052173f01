/*
 * Holds the single url string that Gson reads from the "url" key.
 */
package cn.fenreria.entity.result;

public class PatchResult {

    public String url;

}
