package com.moor.imkf.requesturl;

/**
 * Stand-in for the unserved 7moor customer-service SDK: picks which of the vendor's server sets
 * to use. Only kept: the stand-in connects to no server.
 */
public class RequestUrl {
    private static int sRequestBasic;

    public static synchronized void setRequestBasic(int requestBasic) {
        sRequestBasic = requestBasic;
    }
}
