/*
 * Holds a status int plus steam_ip and cdk_link strings, named after their response keys.
 */
package cn.fenreria.entity.result;

public class HomeAppParamResult {

    /**
     * status : 1
     * steam_ip :
     * cdk_link :
     */

    public int status;
    public String steam_ip;
    public String cdk_link;

}
