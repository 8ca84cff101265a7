/*
 * Empty report type that only names a ReportBase subtype.
 */
package com.brivono.merchant.data.settlement.detail;

import com.brivono.merchant.data.settlement.base.ReportBase;

public class DetailReport extends ReportBase {

}
