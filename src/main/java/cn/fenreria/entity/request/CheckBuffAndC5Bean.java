/*
 * Plain holder pairing an integer status with a name, both public.
 */
package cn.fenreria.entity.request;

public class CheckBuffAndC5Bean {
    public int status;
    public String name;
}
