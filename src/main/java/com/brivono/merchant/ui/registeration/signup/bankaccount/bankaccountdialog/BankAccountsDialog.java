/*
 * Untitled dialog that lists the given bank accounts and hands the one the user taps to a
 * BankAccountSelectListener, then closes. Closing with the close button or by cancelling first
 * calls onCloseRequested, which subclasses define, and then dismisses. Picking an account
 * dismisses without calling onCloseRequested. The dialog is its own adapter listener and turns the
 * adapter's position-and-account callback into the one-argument callback.
 */
package com.brivono.merchant.ui.registeration.signup.bankaccount.bankaccountdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;

import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;
import com.brivono.merchant.data.bank.account.BankAccount;

import java.util.List;

public abstract class BankAccountsDialog extends Dialog implements BankAccountsAdapter.OnAccountSelectedListener {

    private final List<BankAccount> accounts;
    BankAccountSelectListener listener;
    BankAccountsAdapter adapter;

    public BankAccountsDialog(Context context, List<BankAccount> accounts, BankAccountSelectListener listener) {
        super(context);
        this.listener = listener;
        this.accounts = accounts;

        // requestWindowFeature has to come before setContentView, or Dialog throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bank_accounts);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.bankAccountsRecyclerView);
        CompoundProgressButton closeButton = (CompoundProgressButton) findViewById(R.id.closeButton);

        adapter = new BankAccountsAdapter(context, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // The adapter copies the accounts into its own list once, here, so later changes to the
        // passed list are not shown.
        adapter.addAccounts(accounts);

        closeButton.setOnButtonClickListener(new CompoundProgressButton.ButtonClickListener() {
            @Override
            public void onButtonClick(View v) {
                onCloseRequested();
                dismiss();
            }
        });
        // Cancelling, for example with Back, takes the same path as the close button.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onCloseRequested();
                dismiss();
            }
        });


    }

    @Override
    public void onAccountSelected(int position, BankAccount account) {
        // position is dropped; only the account is passed on.
        listener.onAccountSelected(account);
        dismiss();
    }

    public abstract void onCloseRequested();

}
