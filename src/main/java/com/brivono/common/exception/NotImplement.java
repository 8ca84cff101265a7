/*
 * Checked exception that carries only a message, with no cause.
 */
package com.brivono.common.exception;

/**
 * Thrown when a caller uses a form the class does not support.
 */
public class NotImplement extends Exception {

    public NotImplement(String message) {
        super(message);
    }
}
