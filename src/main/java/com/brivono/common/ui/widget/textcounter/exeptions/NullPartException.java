/*
 * Declares a checked exception with a no-argument constructor and a message constructor.
 */
package com.brivono.common.ui.widget.textcounter.exeptions;

public class NullPartException extends Exception {

    public NullPartException() {
        super();
    }

    public NullPartException(String message) {
        super(message);
    }
}
