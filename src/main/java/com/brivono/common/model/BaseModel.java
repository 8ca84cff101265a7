/*
 * Empty common supertype extended by Credentials, EmptyModel and Entity.
 */
package com.brivono.common.model;

public class BaseModel {
}
