/*
 * Declares a checked exception, with an optional message, that the animator's Builder throws for
 * missing or inconsistent data.
 */
package com.brivono.common.ui.widget.textcounter.exeptions;

public class BuilderDataException extends Exception {

    public BuilderDataException() {
        super();
    }

    public BuilderDataException(String message) {
        super(message);
    }
}
