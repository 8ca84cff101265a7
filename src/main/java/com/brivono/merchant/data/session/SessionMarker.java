/*
 * Declares an empty class with no fields or methods, usable only as a type or a bare instance.
 */
package com.brivono.merchant.data.session;

public class SessionMarker {
}
