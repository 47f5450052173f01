package cn.fenreria.event;

/**
 * 自动同步apikey
 */
public class AutoGetApikey {

}
