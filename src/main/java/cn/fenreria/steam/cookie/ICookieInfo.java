package cn.fenreria.steam.cookie;

/**
 * A read-write integer counter, such as a 0-based retry attempt index.
 */
public interface ICookieInfo {

    public int getCount();

    public void setCount(int count);

}
