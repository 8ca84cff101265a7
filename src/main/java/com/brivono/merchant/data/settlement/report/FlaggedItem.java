/*
 * ItemInfo with a boolean flag that stays false until setFlagged changes it.
 */
package com.brivono.merchant.data.settlement.report;

import com.brivono.merchant.data.settlement.base.ItemInfo;

public class FlaggedItem extends ItemInfo {

    private boolean flagged;

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }
}
