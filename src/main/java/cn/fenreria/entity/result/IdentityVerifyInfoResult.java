/*
 * Holds two int flags, identity_verify and detail_flag, each 0 when absent.
 */
package cn.fenreria.entity.result;

public class IdentityVerifyInfoResult {

    /**
     * identity_verify : 0
     * detail_flag : 1
     */

    public int identity_verify;
    public int detail_flag;
}
