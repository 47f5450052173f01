package cn.fenreria.entity.result;

/**
 * Answer of the Steam data call; the caller reads only the envelope.
 */
public class SteamResultBean {
}
