/*
 * Empty abstract root for ItemInfo, TransactionRecord, TransferInfo and ReportBase.
 */
package com.brivono.merchant.data.settlement.base;

public abstract class BaseModel {}
