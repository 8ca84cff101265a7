/*
 * Empty summary type that only names a ReportBase subtype.
 */
package com.brivono.merchant.data.settlement.report;

import com.brivono.merchant.data.settlement.base.ReportBase;

public class ReportSummary extends ReportBase {

}
