/*
 * Wires the three views of a BankAccountsAdapter row into its ViewHolder fields on construction,
 * and clears them again in unbind.
 */
package com.brivono.merchant.ui.registeration.signup.bankaccount.bankaccountdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class BankAccountsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BankAccountsAdapter.ViewHolder target;

    public BankAccountsAdapter$ViewHolder_ViewBinding(BankAccountsAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is missing from
        // the row layout or the view has another type.
        target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", TextView.class);
        target.bankAccountName = Utils.findRequiredViewAsType(source, R.id.bankAccountName, "field 'bankAccountName'", TextView.class);
        target.itemBankAccount = Utils.findRequiredView(source, R.id.item_bank_account, "field 'itemBankAccount'");
    }

    @Override
    public void unbind() {
        BankAccountsAdapter.ViewHolder target = this.target;
        // A second unbind call throws here, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the row views.
        target.select = null;
        target.bankAccountName = null;
        target.itemBankAccount = null;
    }
}
