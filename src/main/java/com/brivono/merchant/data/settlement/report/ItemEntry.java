/*
 * Adds nothing to ItemInfo beyond its own type name.
 */
package com.brivono.merchant.data.settlement.report;

import com.brivono.merchant.data.settlement.base.ItemInfo;

public class ItemEntry extends ItemInfo {


}
