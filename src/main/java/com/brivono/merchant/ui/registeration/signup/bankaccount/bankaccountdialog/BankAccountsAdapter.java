/*
 * Shows bank accounts in a RecyclerView, one row per account with its bank title, and reports the
 * tapped row to an OnAccountSelectedListener. Accounts arrive through addAccounts, which appends
 * to the adapter's own list and redraws the whole list. Each row's click handler is set when the
 * row is bound, with that row's position and account.
 */
package com.brivono.merchant.ui.registeration.signup.bankaccount.bankaccountdialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.merchant.R;
import com.brivono.merchant.data.bank.account.BankAccount;

import java.util.ArrayList;
import java.util.List;

public class BankAccountsAdapter extends RecyclerView.Adapter<BankAccountsAdapter.ViewHolder> {

    /**
     * Starts empty and only grows: addAccounts appends and never removes, so adding the same list
     * twice shows each account twice.
     */
    private List<BankAccount> accounts;
    private Context context;
    private OnAccountSelectedListener listener;

    public BankAccountsAdapter(Context context, OnAccountSelectedListener listener) {
        this.context = context;
        this.accounts = new ArrayList<>();
        this.listener = listener;
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bankAccountName)
        TextView bankAccountName;
        @BindView(R.id.item_bank_account)
        View itemBankAccount;
        @BindView(R.id.select)
        TextView select;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnAccountSelectedListener {
        void onAccountSelected(int position, BankAccount account);

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_bank_accounts_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BankAccount bankAccount = accounts.get(position);
        holder.bankAccountName.setText(bankAccount.getBankTitle());

        // The click listener is replaced on every bind, so a recycled row reports the account it
        // shows now; position is the value captured at this bind.
        holder.itemBankAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAccountSelected(position, bankAccount);
            }
        });

    }


    @Override
    public int getItemCount() {
        return accounts != null ? accounts.size() : 0;
    }


    public void addAccounts(final List<BankAccount> accounts) {
        this.accounts.addAll(accounts);
        // notifyDataSetChanged rebinds every row, not only the added ones.
        notifyDataSetChanged();
    }
}
