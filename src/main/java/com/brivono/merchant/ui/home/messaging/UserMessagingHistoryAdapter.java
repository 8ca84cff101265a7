/*
 * Supplies chat messages to a RecyclerView, choosing a left or right row layout by message
 * direction. Each row shows text, a video thumbnail, an image thumbnail, or a blurred placeholder
 * with a store button for unrecognised messages. updateItems merges incoming lists according to an
 * UpdateMode. onBindViewHolder formats each timestamp as a Persian calendar date and a zero-padded
 * time. computeImageSize fits thumbnails into a box 70% of the screen wide. Image taps go back to
 * the MessageItemListener, while video taps and the store button start activities directly from
 * the context.
 */
package com.brivono.merchant.ui.home.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivono.common.util.CommonUtils;
import com.brivono.common.util.PersianCalendar;
import com.brivono.merchant.R;
import com.brivono.merchant.data.model.chat.ChatMessage;
import com.brivono.merchant.data.model.chat.MessageDirection;
import com.brivono.merchant.data.model.chat.MessageType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UserMessagingHistoryAdapter extends RecyclerView.Adapter<UserMessagingHistoryAdapter.ViewHolder> {
    /**
     * Must be an Activity: readScreenSize casts it, and the click handlers start activities from
     * it.
     */
    Context context;
    List<ChatMessage> items;
    LayoutInflater inflater;
    MessageItemListener itemClickListener;

    /* media */
    private float maxImageBoxWidth;
    /**
     * The height cap for thumbnails, recomputed on every call to computeImageSize.
     */
    private float maxImageBoxHeight;
    /**
     * Scratch results written by computeImageSize and read right after by the same bind, so they
     * only hold meaning within one onBindViewHolder call.
     */
    private float imageHeight, imageWidth;
    private int screenHeight, screenWidth;
    /* media */
    private final String playStoreUrl = "https://play.google.com/store/apps/details?id=com.brivono.merchant";


    public UserMessagingHistoryAdapter(Context context, MessageItemListener itemClickListener) {
        this.context = context;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
        // Read once here; the size box for every later thumbnail comes from these two values.
        readScreenSize();


    }

    private void readScreenSize() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        screenHeight = displaymetrics.heightPixels;
        screenWidth = displaymetrics.widthPixels;

    }

    public void updateItems(List<ChatMessage> models, UpdateMode updateMode) {
        // A null or empty list changes nothing, even in ADD_ITEMS_AFTER_CLEAR mode, so an empty
        // reload keeps the old rows.
        if (models != null && models.size() != 0) {
            switch (updateMode) {
                case ADD_ONLY_NOT_EXISTED_ITEMS_TO_BEGINNING: {
                    // A subList over the full range is a view backed by models, so reversing it
                    // also reorders the caller's list in place.
                    List<ChatMessage> reversedModels = models.subList(0, models.size());
                    Collections.reverse(reversedModels);
                    // Inserting the reversed list one row at a time at index 0 keeps the original
                    // order at the front. For [A,B,C], the inserts go C, then B, then A, leaving
                    // [A,B,C,...]. contains relies on ChatMessage.equals, so rows already present
                    // are skipped.
                    for (ChatMessage item : reversedModels) {
                        if (!items.contains(item)) {
                            items.add(0, item); //prepend
                            notifyItemInserted(0);
                        }
                    }
                }
                break;

                case ADD_PAGINATION_ITEMS:
                    // Appended to the end of the list, which the reversed layout shows above the
                    // existing rows.
                    items.addAll(models); //append
                    notifyDataSetChanged();
                    break;

                case ADD_ITEMS_AFTER_CLEAR:
                    items.clear();
                    items.addAll(models); //append
                    notifyDataSetChanged();
                    break;


                case ADD_ITEMS_FROM_OFFLINE_MODE:
                    // Offline data fills only an empty list, so it never replaces or mixes with
                    // rows that are already loaded.
                    if (items.size() == 0) {
                        items.addAll(models);
                        notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    @Override
    public int getItemViewType(final int position) {

        // Null type gives 3, a received message gives 2, and anything else gives 1. The type is
        // tested first, so an unrecognised message never reaches the direction check.
        ChatMessage model = items.get(position);

        if (model.getType() == null) {
            return 3;
        } else if (model.getSide().equals(MessageDirection.RECEIVED)) {

            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ViewHolder viewHolder;

        // create a new view
        if (viewType == 3) {
            view = inflater.inflate(R.layout.item_user_payment_history_list_left, parent, false);

        } else if (viewType == 2) {
            view = inflater.inflate(R.layout.item_user_payment_history_list_left, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_user_payment_history_list_right, parent, false);
        }

        viewHolder = new ViewHolder(view);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final ChatMessage item = items.get(position);

        // The pattern expects an offset such as +0330 at the end. A string that fails to parse
        // leaves date at the moment of binding, so the row then shows the current time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(item.getDate());

        } catch (ParseException e) {

        }
        // The deprecated getters read the fields in the device's default time zone.
        int hour = date.getHours();
        int minute = date.getMinutes();
        int second = date.getSeconds();


        PersianCalendar persianCalendar = new PersianCalendar();
        persianCalendar.setTimeInMillis(date.getTime());

        String persianDate = persianCalendar.getFormattedDate();
        holder.date.setText(persianDate);

        // Locale.ENGLISH keeps ASCII digits whatever the device locale, and %02d pads, so 7, 5 and
        // 9 become "- 07:05:09".
        String hourStr = String.format(Locale.ENGLISH, "%02d", hour);
        String minuteStr = String.format(Locale.ENGLISH, "%02d", minute);
        String secStr = String.format(Locale.ENGLISH, "%02d", second);

        holder.time.setText("- " + hourStr + ":" + minuteStr + ":" + secStr);

        if (item.getType() != null && item.getType().equals(MessageType.TEXT)) {
            /**
             * text message
             */
            holder.description.setText(item.getText());
            // Holders are recycled, so every branch resets the blur, warning, button and image.
            // Without that, a row reused from a blurred placeholder would keep its blur and its
            // store button.
            holder.description.getPaint().setMaskFilter(null);
            holder.warning.setText("");
            holder.warning.setVisibility(View.GONE);
            holder.msgBtn.setVisibility(View.GONE);
            holder.msgBtn.setOnClickListener(null);


            holder.image.setVisibility(View.GONE);
            holder.videoImagePlay.setVisibility(View.GONE);
            holder.image.setImageBitmap(null);


        } else if (item.getType() != null && item.getType().equals(MessageType.MEDIA) && item.getMedia() != null) {

            /**
             *
             * Video*
             *
             */
            if (item.getMedia().getType() != null && item.getMedia().getType().equals("VIDEO")) {


                /**
                 * Image
                 */
                holder.image.setVisibility(View.VISIBLE);
                // Video rows show the thumbnail with a play overlay on top; plain image rows hide
                // the overlay.
                holder.videoImagePlay.setVisibility(View.VISIBLE);

                // show description
                holder.description.setText(item.getText());
                holder.description.getPaint().setMaskFilter(null);
                holder.warning.setText("");
                holder.warning.setVisibility(View.GONE);
                holder.msgBtn.setVisibility(View.GONE);
                holder.msgBtn.setOnClickListener(null);

                // Without a thumbnail URL, the image view stays visible but empty.
                if (!CommonUtils.isEmpty(item.getMedia().getThumbnailUrl())) {

                    holder.image.setImageBitmap(null);
                    // calculate size of image
                    computeImageSize((int) item.getMedia().getThumbnailHeight(), (int) item.getMedia().getThumbnailWidth());


                    // The view gets the computed box size, and override asks Glide to decode at
                    // that same size, so the bitmap is not larger than the view.
                    RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(Math.round(imageWidth), Math.round(imageHeight));
                    holder.image.setLayoutParams(imageParams);

                    com.bumptech.glide.Glide.with(context).asBitmap().load(item.getMedia().getThumbnailUrl())
                            .apply(new com.bumptech.glide.request.RequestOptions().override(Math.round(imageWidth), Math.round(imageHeight)))
                            .into(holder.image);

                    // A video tap starts the player directly with the media URL, without going
                    // through itemClickListener.
                    holder.image.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            Intent intent = new Intent(context, VideoPlayerActivity.class);
                                                            intent.putExtra("VIDEO_URL", item.getMedia().getUrl());
                                                            context.startActivity(intent);

                                                        }
                                                    }
                    );

                } else {

                    holder.image.setImageBitmap(null);

                }
            } else {
                /**
                 *
                 * Image
                 *
                 */
                // show description
                holder.description.setText(item.getText());
                holder.description.getPaint().setMaskFilter(null);
                holder.warning.setText("");
                holder.warning.setVisibility(View.GONE);
                holder.msgBtn.setVisibility(View.GONE);
                holder.msgBtn.setOnClickListener(null);


                /**
                 * Image
                 */
                holder.image.setVisibility(View.VISIBLE);
                holder.videoImagePlay.setVisibility(View.GONE);

                if (!CommonUtils.isEmpty(item.getMedia().getThumbnailUrl())) {

                    holder.image.setImageBitmap(null);
                    // calculate size of image
                    computeImageSize((int) item.getMedia().getThumbnailHeight(), (int) item.getMedia().getThumbnailWidth());


                    RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(Math.round(imageWidth), Math.round(imageHeight));
                    holder.image.setLayoutParams(imageParams);

                    com.bumptech.glide.Glide.with(context).asBitmap().load(item.getMedia().getThumbnailUrl())
                            .apply(new com.bumptech.glide.request.RequestOptions().override(Math.round(imageWidth), Math.round(imageHeight)))
                            .into(holder.image);

                    // item is captured at bind time; the position is read at the tap, as rows
                    // prepended since then move it.
                    holder.image.setOnClickListener(view -> {

                        // While a layout is pending, getAdapterPosition can return -1, which is
                        // RecyclerView.NO_POSITION; the fragment's handler uses only the item.
                        itemClickListener.onImageClick(holder.getAdapterPosition(), item);

                    });
                } else {

                    holder.image.setImageBitmap(null);
                }
            }

        } else {

            // Placeholder for messages whose type is neither TEXT nor MEDIA with media. The text
            // is blurred so it reads as unavailable, the same message is shown unblurred as a
            // warning, and a button appears.
            holder.description.setText(context.getString(R.string.invalid_payment_hisoty_message));
            // BlurMaskFilter is not drawn under hardware acceleration, so the text view is
            // switched to a software layer.
            holder.description.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            float textSize = holder.description.getTextSize();
            // The radius scales with the font; for example, a 42px text size gives a 14px blur.
            float blurRadius = (textSize / 3);
            BlurMaskFilter filter = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
            holder.description.getPaint().setMaskFilter(filter);
            holder.warning.setText(context.getString(R.string.invalid_payment_hisoty_message));
            holder.warning.setVisibility(View.VISIBLE);
            holder.msgBtn.setVisibility(View.VISIBLE);
            // Opens the app's store page through ACTION_VIEW, leaving the choice of handler to the
            // system.
            holder.msgBtn.setOnClickListener(view -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl));
                        context.startActivity(intent);
                    }
            );

            holder.image.setVisibility(View.GONE);
            holder.videoImagePlay.setVisibility(View.GONE);
            holder.image.setImageBitmap(null);

        }


    }

    /**
     * Takes the thumbnail's height and width, and writes imageWidth and imageHeight for the
     * caller. The box width is integer math truncated before becoming float: a 1080px screen gives
     * 756, and the height cap is 756*16/9 = 1344. A 400x300 thumbnail is wider than 200, so it
     * gets width 756 and height 756*300/400 = 567.
     */
    private void computeImageSize(int height, int width) {
        // Limit the visible width to 70% of the screen width
        maxImageBoxWidth = (screenWidth * 70) / 100;
        //Height limit is 16:9 ratio
        maxImageBoxHeight = (maxImageBoxWidth * 16) / 9;
        imageWidth = maxImageBoxWidth;
        // Narrow thumbnails are not enlarged: a 150-wide, 100-high one keeps 150 by 100.
        if (width <= 200) {
            imageWidth = Math.min(maxImageBoxWidth, width);
        }
        // A zero width makes this float division 0/0, giving NaN. NaN fails the next comparison,
        // and Math.round turns it into 0, so the box ends up 0 by 0.
        imageHeight = (imageWidth * height) / width;
        // A too-tall result falls back to clamping each side on its own. For width 300 and height
        // 1200, 756 wide would need 3024 high, so the box becomes 300 by min(1344,1200) = 1200.
        if (imageHeight > maxImageBoxHeight) {
            imageWidth = Math.min(maxImageBoxWidth, width);
            imageHeight = Math.min(maxImageBoxHeight, height);
        }

    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Read by the fragment's showViewState to decide whether status panels may replace the list.
     */
    public boolean hasItems() {
        return items != null && items.size() > 0;
    }

    /**
     * Chooses how updateItems merges a new list: prepend only unseen rows, replace all, append a
     * page, or fill only when empty.
     */
    public enum UpdateMode {
        ADD_ONLY_NOT_EXISTED_ITEMS_TO_BEGINNING,
        ADD_ITEMS_AFTER_CLEAR,
        ADD_PAGINATION_ITEMS,
        ADD_ITEMS_FROM_OFFLINE_MODE
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; its fields are filled
     * through the matching ViewBinding class when ButterKnife.bind runs in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.warning)
        TextView warning;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.container)
        View container;
        @BindView(R.id.msgBtn)
        Button msgBtn;

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.videoImagePlay)
        ImageView videoImagePlay;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
