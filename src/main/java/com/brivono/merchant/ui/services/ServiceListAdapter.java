/*
 * Feeds the service rows of the change-service list and reports a tapped service to one listener.
 * The RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand off to createHolder
 * and bindHolder. The filter replaces the displayed list on each query, and addServices grows the
 * lists when a new page arrives. The displayed list starts as the very list passed in, while the
 * full list starts as a copy of it.
 */
package com.brivono.merchant.ui.services;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.common.util.CommonUtils;
import com.brivono.common.util.StringUtils;
import com.brivono.merchant.R;
import com.brivono.merchant.data.model.merchantinfo.MerchantService;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one city's services, shows a check image on the current one, and filters by title.
 * services is what is displayed; allServices is the full list that the filter searches.
 */
public class ServiceListAdapter extends RecyclerView.Adapter implements Filterable {
    private List<MerchantService> services;
    private Context context;
    @Nullable
    private OnServiceClickListener listener;
    /**
     * Set once in the constructor; the row whose service equals it shows the check image.
     */
    private MerchantService selectedService;
    private List<MerchantService> allServices;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // createHolder only makes MerchantListHolder, so this cast holds for every holder.
        bindHolder((MerchantListHolder) holder, position);
    }

    class MerchantListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.serviceTitleTv)
        TextView serviceTitleTv;
        @BindView(R.id.servicePriceTv)
        TextView servicePriceTv;
        @BindView(R.id.serviceStatusIv)
        ImageView serviceStatusIv;
        @BindView(R.id.serviceLl)
        View serviceLl;

        public MerchantListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    ServiceListAdapter(List<MerchantService> services, MerchantService currentService, Context context) {
        this.services = services;
        this.selectedService = currentService;

        this.context = context;
        // A copy, so the two lists are separate objects until an empty query makes the filter show
        // allServices itself.
        this.allServices = new ArrayList<>(services);
    }

    public MerchantListHolder createHolder(ViewGroup parent, int viewType) {

        return new MerchantListHolder(LayoutInflater.from(context).inflate(R.layout.services_item, parent, false));
    }

    public void bindHolder(MerchantListHolder holder, int position) {

        final MerchantService service = getService(position);
        holder.serviceTitleTv.setText(CommonUtils.isEmpty(service.getTitle()) ? "" : service.getTitle());

        String pricePerMonth = "";
        // An empty price shows 0; any other price must be whole digits, since Long.parseLong
        // throws otherwise.
        if (CommonUtils.isEmpty(service.getPrice())) {

            pricePerMonth = "0";
        } else {

            pricePerMonth = StringUtils.formatAmount(Long.parseLong(service.getPrice()));
        }
        // The formatted amount is followed by a fixed currency word.
        holder.servicePriceTv.setText(String.format("%s تومان", pricePerMonth));
        // MerchantService.equals against the current service decides which row is checked.
        holder.serviceStatusIv.setVisibility(service.equals(selectedService) ? View.VISIBLE : View.GONE);
        // Reset on every bind, so a reused row reports its current service.
        holder.serviceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onServiceClick(service);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public void setListener(OnServiceClickListener listener) {
        this.listener = listener;
    }

    interface OnServiceClickListener {

        void onServiceClick(MerchantService service);
    }

    private MerchantService getService(int position) {
        return services.get(position);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence queryString) {
                // The query is lowercased, its digits converted by toEnglishDigits, then
                // normalized; titles are only lowercased before the substring test. Example: query
                // Pi becomes pi and matches a title Pizza.
                String query =
                        StringUtils.normalize(StringUtils.toEnglishDigits(
                                queryString.toString().toLowerCase()));
                FilterResults filterResults = new FilterResults();

                List<MerchantService> matches = new ArrayList<>();

                // An empty query returns allServices itself, not a copy.
                if (!CommonUtils.isEmpty(query)) {
                    for (MerchantService item : allServices) {
                        if (item.getTitle().toLowerCase().contains(query)) {
                            matches.add(item);
                        }
                    }
                } else {

                    matches = allServices;
                }
                filterResults.values = matches;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // The result is either a new list of matches or allServices itself.
                services = (List<MerchantService>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public void addServices(List<MerchantService> services) {

        // Appends to the list currently shown, and to the full list that the filter searches when
        // a search shows a list of its own.
        this.services.addAll(services);
        // After an empty query, services and allServices are the same list, so adding to both
        // would insert each new service twice; a 10-item page would grow the list by 20.
        if (this.allServices != this.services) this.allServices.addAll(services);
        notifyDataSetChanged();
    }
}
