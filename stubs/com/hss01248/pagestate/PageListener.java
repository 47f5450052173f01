/*
 * Stand-in for the unserved PageStateManager library (com.hss01248.pagestate): callbacks of a
 * PageManager. onRetry runs when the user taps the error page.
 */
package com.hss01248.pagestate;

import android.view.View;

public abstract class PageListener {

    public abstract void onRetry(View retryView);
}
