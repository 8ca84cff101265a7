/*
 * Combines a Button and a ProgressBar, inflated from widget_compound_progress_button into this
 * RelativeLayout, into one control with a loading state. The label comes from android:text and is
 * kept in text. setLoading(true) blanks the button and shows the spinner. setLoading(false)
 * restores whatever label is current. Clicks reach the ButtonClickListener only while not loading.
 */
package com.brivono.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.brivono.common.R;

public class CompoundProgressButton extends RelativeLayout {
    /**
     * Read by the click handler and by setText; stays false until setLoading(true) is called.
     */
    private boolean isLoading = false;

    private Button button;
    /**
     * The label to show when not loading; it is kept while the button shows blank text during
     * loading.
     */
    private String text;
    private ProgressBar progressBar;

    private ButtonClickListener clickListener;

    public CompoundProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.widget_compound_progress_button, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        text = (String) typedArray.getText(0);
        typedArray.recycle();

        button = view.findViewById(R.id.button);
        button.setText(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped when no listener is set or while loading, so a tap during
                // loading does nothing.
                if (clickListener != null && !isLoading)
                    clickListener.onButtonClick(v);
            }
        });
        progressBar = view.findViewById(R.id.progress);
    }

    public CompoundProgressButton(Context context) {
        this(context, null, -1);
    }

    public CompoundProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;

        if (isLoading) {
            button.setText("");
            progressBar.setVisibility(VISIBLE);
        } else {
            button.setText(text);
            progressBar.setVisibility(GONE);
        }
    }

    public void setText(String text) {
        // While loading the button stays blank; setLoading(false) shows the new label.
        if (!isLoading)
            button.setText(text);
        this.text = text;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The inner Button takes clicks itself, so disabling only this layout would leave it
        // tappable; the state is passed down to it.
        button.setEnabled(enabled);
    }

    public void setOnButtonClickListener(ButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ButtonClickListener {
        void onButtonClick(View v);
    }
}
