/*
 * Stand-in for the unserved Matisse library (com.zhihu.matisse): why a filter turned a file
 * down; the message is shown to the user.
 */
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    public final int form;
    public final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
