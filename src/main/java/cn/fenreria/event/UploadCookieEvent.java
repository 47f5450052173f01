/*
 * Carries no data; its type alone signals that a cookie upload happened.
 */
package cn.fenreria.event;

/**
 * 上传Cookie
 */
public class UploadCookieEvent {

    public UploadCookieEvent() {

    }

}
