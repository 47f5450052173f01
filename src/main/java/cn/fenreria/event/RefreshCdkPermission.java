package cn.fenreria.event;

/**
 * 刷新cdk权限
 */
public class RefreshCdkPermission {
}
