/*
 * Carries proxy connection settings, namely username, host, password, port and method as strings
 * plus an int area, and lets Android pass them between components as a Parcelable. writeToParcel
 * and the protected Parcel constructor must use the same order, five strings then one int, and
 * CREATOR rebuilds instances through that constructor. Port is kept as a string, so any numeric
 * conversion is left to the caller.
 */
package cn.fenreria.entity.result;

import android.os.Parcel;
import android.os.Parcelable;

public class ProxyResult implements Parcelable {

    private String username;
    private String host;
    private String pwd;
    private String port;
    private String method;
    private int area;

    /**
     * Leaves every string null and area 0, so setters must fill it before use.
     */
    public ProxyResult() {
    }

    public int getArea() {
        return area;
    }

    public String getHost() {
        return host;
    }

    public String getMethod() {
        return method;
    }

    public String getPort() {
        return port;
    }

    public String getPwd() {
        return pwd;
    }

    public String getUsername() {
        return username;
    }

    public void setArea(int area) {
        this.area = area;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setMethod(String method) {
        this.method = method;
    }


    public void setPort(String port) {
        this.port = port;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "ProxyResult{" +
                "username='" + username + '\'' +
                ", host='" + host + '\'' +
                ", pwd='" + pwd + '\'' +
                ", port='" + port + '\'' +
                ", method='" + method + '\'' +
                ", area=" + area +
                '}';
    }

    /**
     * 0 tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the wire format: username, host, pwd, port, method, then area.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.username);
        dest.writeString(this.host);
        dest.writeString(this.pwd);
        dest.writeString(this.port);
        dest.writeString(this.method);
        dest.writeInt(this.area);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; because the first five values are all
     * strings, swapping two reads would not fail but would silently put, for example, the host
     * into username.
     */
    protected ProxyResult(Parcel in) {
        this.username = in.readString();
        this.host = in.readString();
        this.pwd = in.readString();
        this.port = in.readString();
        this.method = in.readString();
        this.area = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling; newArray sizes
     * typed arrays for parcelled lists.
     */
    public static final Parcelable.Creator<ProxyResult> CREATOR = new Parcelable.Creator<ProxyResult>() {
        @Override
        public ProxyResult createFromParcel(Parcel source) {
            return new ProxyResult(source);
        }

        @Override
        public ProxyResult[] newArray(int size) {
            return new ProxyResult[size];
        }
    };
}
