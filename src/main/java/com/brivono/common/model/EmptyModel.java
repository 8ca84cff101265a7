/*
 * Empty subtype of BaseModel that carries no fields.
 */
package com.brivono.common.model;

public class EmptyModel extends BaseModel {
}
