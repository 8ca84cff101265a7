/*
 * Empty subclass of EmptyModel that declares no fields or methods of its own.
 */
package com.brivono.merchant.data.transaction;

import com.brivono.common.model.EmptyModel;

public class TransactionRecord extends EmptyModel {
}
