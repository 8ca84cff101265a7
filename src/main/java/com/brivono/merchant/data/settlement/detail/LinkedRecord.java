/*
 * Takes TransactionRecord's fields and parcel format unchanged, under its own name.
 */
package com.brivono.merchant.data.settlement.detail;

import com.brivono.merchant.data.settlement.base.TransactionRecord;

public class LinkedRecord extends TransactionRecord {

}
