package cn.fenreria.util;

import cn.fenreria.http.HeaderIntercepted;

/**
 * Adds the app's request headers (version, client type, token, theme, user agent, ...): the
 * HeaderIntercepted headers.
 */
public class RequestHeaderInterceptor extends HeaderIntercepted {
}
