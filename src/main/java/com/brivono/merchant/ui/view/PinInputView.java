/*
 * Builds length EditText cells into the container and links them. A per-cell TextWatcher moves
 * focus forward and reports the joined code. A key listener steps back on delete. The quiet flag
 * lets setCode and clear rewrite the cells without those reports. Besides that flag, the cells
 * array is the only state, and getCode reads it in order.
 */
package com.brivono.merchant.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A code typed into a row of one-character cells, built inside the given container. Typing a
 * character moves on to the next cell and delete in an empty cell goes back to the previous one.
 * Only what the user types reaches onTextChanged; setCode and clear change the cells quietly.
 */
public class PinInputView {

    private final EditText[] cells;

    /**
     * True only while setCode is writing; every afterTextChanged returns early while it is set.
     */
    private boolean quiet;

    public PinInputView(Context context, View container, int length, int inputType) {
        cells = new EditText[length];
        for (int i = 0; i < length; i++) {
            final int index = i;
            final EditText cell = new EditText(context);
            cell.setInputType(inputType);
            cell.setGravity(Gravity.CENTER);
            // A one-character LengthFilter per cell, so no cell holds more than one character and
            // getCode's result is at most length long.
            cell.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            cell.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (quiet) return;
                    // The last cell keeps focus after it is filled, since there is no next cell to
                    // move to.
                    if (s.length() > 0 && index + 1 < cells.length) cells[index + 1].requestFocus();
                    PinInputView.this.onTextChanged(getCode());
                }
            });
            // Returning false leaves the delete key to the cell's own handling after focus has
            // moved; only an empty cell other than the first steps back.
            cell.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && cell.length() == 0 && index > 0) {
                    cells[index - 1].requestFocus();
                }
                return false;
            });
            // The container must be a ViewGroup for the cast below; a width of 0 with weight 1
            // shares the width equally in a LinearLayout.
            cells[i] = cell;
            ((ViewGroup) container).addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * Called with the whole code after each character the user types or deletes.
     */
    public void onTextChanged(String text) {
    }

    public String getCode() {
        StringBuilder code = new StringBuilder();
        // Empty cells add nothing, so cells "1", "", "3" give "13" and the gap is lost.
        for (EditText cell : cells) code.append(cell.getText());
        return code.toString();
    }

    public void setCode(String code) {
        quiet = true;
        for (int i = 0; i < cells.length; i++) {
            // With four cells, "12" fills "1", "2", "", ""; characters beyond the cell count are
            // ignored, and a null code throws.
            cells[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        quiet = false;
    }

    public void clear() {
        setCode("");
        // Focus returns to the first cell, so length must be at least 1 for clear to work.
        cells[0].requestFocus();
    }
}
