/*
 * Failure callback carrying an int code and a message string.
 */
package cn.fenreria.interfaze;

public interface WalletFailedListener {
    void cashFailedBack(int code,String message);
}
