/*
 * Empty subtype of BaseModel that EntityList and VersionInfo extend.
 */
package com.brivono.common.model;

public class Entity extends BaseModel {
}
