/*
 * Single-method callback that receives one log message as a string.
 */
package com.rallerel.island.network;

public interface HttpLogger {

    void log(String msg);
}
