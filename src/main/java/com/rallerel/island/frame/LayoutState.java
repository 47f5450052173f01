package com.rallerel.island.frame;

public  enum LayoutState {
    /** 要渲染的布局 - 初始化时置为空 */
    BLANK,
    /** 要渲染的布局 - 加载中 */
    LOADING,
    /** 要渲染的布局 - 自定义View */
    CONTENT,

    /** 要渲染的布局 - 功能服务异常 */
    SERVER_EXCEPTION,
    /** 要渲染的布局 - 网络无连接 */
    NETWORK_EXCEPTION,
}
