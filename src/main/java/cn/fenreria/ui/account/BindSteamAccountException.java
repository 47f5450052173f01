/*
 * Checked exception type with a no-argument constructor and one that takes a message.
 */
package cn.fenreria.ui.account;

public class BindSteamAccountException extends Exception {
    public BindSteamAccountException() {
    }

    public BindSteamAccountException(String message) {
        super(message);
    }
}
