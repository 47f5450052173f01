/*
 * Stand-in for the unserved com.ajax.webkit helper: told by AjaxWebViewClient when the page
 * moves on from a sign-in page.
 */
package com.ajax.webkit;

public interface NotifyLoginInterface {

    void login();
}
