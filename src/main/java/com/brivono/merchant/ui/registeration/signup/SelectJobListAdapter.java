/*
 * Shows merchant types as a list of buttons. The activity passes results in through setJobs, and
 * each row binds its type's title. A tap stores that type's id in LocalStorage and then opens
 * EnterPhoneRegisterActivity. The adapter's list also tells the activity, through hasJobs, whether
 * anything is already on screen.
 */
package com.brivono.merchant.ui.registeration.signup;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;
import com.brivono.merchant.data.merchanttype.MerchantType;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.registeration.signup.enterphone.EnterPhoneRegisterActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectJobListAdapter extends RecyclerView.Adapter<SelectJobListAdapter.ViewHolder> {

    private final Context context;
    LayoutInflater inflater;
    private View itemView;
    /**
     * Starts empty, is only ever appended to, and grows with each non-empty setJobs call.
     */
    private final ArrayList<MerchantType> jobs;


    public SelectJobListAdapter(final Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        jobs = new ArrayList<>();
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = inflater.inflate(R.layout.item_select_job_list, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * The listener captures this position's MerchantType, so a recycled holder gets a new listener
     * for its new item on every bind. The id is written to storage before the next activity
     * starts, so that screen can read it.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final MerchantType merchantType = jobs.get(position);
        viewHolder.button.setText(merchantType.getTitle());
        viewHolder.button.setOnButtonClickListener(new CompoundProgressButton.ButtonClickListener() {
            @Override
            public void onButtonClick(View view) {
                new LocalStorage(context).setMerchantTypeId(merchantType.getMerchantTypeId());
                Intent intent = new Intent(context, EnterPhoneRegisterActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return jobs != null ? jobs.size() : 0;
    }

    /**
     * Null or empty input returns before notifyDataSetChanged, leaving the list unchanged.
     * Otherwise the types are appended, so two calls with 3 and 2 types give 5 rows.
     */
    public void setJobs(List<MerchantType> jobs) {
        if (jobs == null || jobs.size() == 0) {
            return;
        } else {
            this.jobs.addAll(jobs);
        }
        notifyDataSetChanged();
    }

    /**
     * True once any setJobs call has added at least one type; the activity uses this to keep the
     * list on screen during later loading or failure.
     */
    public boolean hasJobs() {
        return (jobs != null && jobs.size() > 0);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.select_job_buttons)
        CompoundProgressButton button;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
