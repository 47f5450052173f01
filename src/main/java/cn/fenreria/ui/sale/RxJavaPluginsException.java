/*
 * A checked exception with either no arguments or a message and cause.
 */
package cn.fenreria.ui.sale;

public class RxJavaPluginsException extends Exception{

    public RxJavaPluginsException() {
    }

    public RxJavaPluginsException(String message, Throwable cause) {
        super(message, cause);
    }

}
