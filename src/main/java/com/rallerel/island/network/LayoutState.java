package com.rallerel.island.network;

/**
 * Each state keys at most one body view in the helper's layout map.
 */
enum LayoutState {
    BLANK,              // 空白页
    LOADING,            // 加载页
    CONTENT,            // 内容页
    SERVER_EXCEPTION,   // 服务器异常页
    NETWORK_EXCEPTION   // 网络异常页
}
