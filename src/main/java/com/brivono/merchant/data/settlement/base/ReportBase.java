/*
 * Empty base that the report and summary types extend.
 */
package com.brivono.merchant.data.settlement.base;

public class ReportBase extends BaseModel {}
