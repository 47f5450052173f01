package cn.fenreria.entity;

/**
 * Answer of the Steam login call; the caller reads only the envelope.
 */
public class SteamLoginBean {
}
