/*
 * Draws date headers for a RecyclerView as an item decoration. getItemOffsets reserves a top gap
 * above each item the callback marks as a header position. onDrawOver paints one shared header
 * view into that gap, either in place or pinned to the top. The header view is inflated, measured
 * and laid out once on the first draw, then reused, with only its text changed for each header.
 */
package com.brivono.merchant.ui.home.history.groupedItemAdapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivono.merchant.R;

public class DateHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Chooses between pinning the header at the top edge (clamped) and drawing it exactly above
     * its item.
     */
    private final boolean sticky;
    private final HeaderCallback callback;
    private final int offset;
    /**
     * Created lazily in the first onDrawOver and kept for every later draw, so its size is fixed
     * by the parent width at that first draw.
     */
    private View header;
    private TextView dateText;

    /**
     * @param height top offset given to the items at header positions.
     * @param sticky if true the header stays at the top while its group is visible,
     *               else it is drawn above the first item of the group.
     */
    public DateHeaderDecoration(int height, boolean sticky, HeaderCallback callback) {
        this.offset = height;
        this.sticky = sticky;
        this.callback = callback;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Items at header positions get a top gap of offset pixels. drawHeader places the header
        // header.getHeight() above the item, so the two only line up when offset equals the
        // measured header height.
        int position = parent.getChildAdapterPosition(view);
        if (callback.isHeaderPosition(position)) {
            outRect.top = offset;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (header == null) {
            header = createHeaderView(parent);
            dateText = header.findViewById(R.id.payment_date);
            measureAndLayoutHeader(header, parent);
        }

        // Starts as an empty String, so the first visible child gets a header unless its title is
        // also an empty String.
        CharSequence previousHeader = "";
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            // This can be RecyclerView.NO_POSITION for a child that is being removed, and it is
            // passed to the callback as is.
            int position = parent.getChildAdapterPosition(child);
            CharSequence title = callback.getHeaderText(position);
            dateText.setText(title);
            // A header is drawn where the title changes between neighbouring visible children or
            // the callback marks a header position. Walking children in layout order means the
            // topmost visible child of each group is the one that triggers it.
            if (!previousHeader.equals(title) || callback.isHeaderPosition(position)) {
                drawHeader(c, child, header);
                previousHeader = title;
            }
        }
    }

    private void drawHeader(Canvas c, View child, View header) {
        c.save();
        if (sticky) {
            // Example: child top 20, header height 60. Sticky draws at max(0, -40) = 0, so the
            // header stays fully on screen, while the other branch draws at -40, partly off
            // screen.
            c.translate(0, Math.max(0, child.getTop() - header.getHeight()));
        } else {
            c.translate(0, child.getTop() - header.getHeight());
        }
        header.draw(c);
        c.restore();
    }

    private View createHeaderView(RecyclerView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.date_layout, parent, false);
    }

    private void measureAndLayoutHeader(View header, ViewGroup parent) {
        // The width is forced to the parent width and the height is left unspecified, so a
        // wrap_content header takes its natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                header.getLayoutParams().width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                header.getLayoutParams().height);


        header.measure(childWidthSpec, childHeightSpec);

        // The header is laid out at the origin, and drawHeader positions it by translating the
        // canvas instead.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    /**
     * Supplies, per adapter position, whether that item starts a group and the text to show in its
     * header.
     */
    public interface HeaderCallback {
        boolean isHeaderPosition(int childAdapterPosition);

        CharSequence getHeaderText(int childAdapterPosition);
    }
}
