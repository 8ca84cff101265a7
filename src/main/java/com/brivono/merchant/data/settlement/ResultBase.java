/*
 * Adds nothing to EmptyModel beyond a distinct type name.
 */
package com.brivono.merchant.data.settlement;

import com.brivono.common.model.EmptyModel;

public class ResultBase extends EmptyModel {
}
