/*
 * Wraps one Status value chosen at construction; there is no setter, so reporting a different
 * status takes a new ConnectionState.
 */
package com.brivono.merchant.data.session;

public class ConnectionState {

    public enum Status{
        WAITING_TO_CONNECT,
        CONNECTING,
        CONNECTED,
        READY,
        LOST_CONNECTION
    }
    private Status status;

    public Status getStatus() {
        return this.status;
    }

    public ConnectionState(Status status){
        this.status = status;
    }
}
