/*
 * Binds the single CompoundProgressButton of a job row into its ViewHolder. The lookup is
 * required, so a row layout without select_job_buttons fails at binding time.
 */
package com.brivono.merchant.ui.registeration.signup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.common.ui.widget.CompoundProgressButton;
import com.brivono.merchant.R;

public class SelectJobListAdapter$ViewHolder_ViewBinding implements Unbinder {


    private SelectJobListAdapter.ViewHolder target;

    public SelectJobListAdapter$ViewHolder_ViewBinding(SelectJobListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.button = Utils.findRequiredViewAsType(source, R.id.select_job_buttons, "field 'button'", CompoundProgressButton.class);
    }

    /**
     * Clears only the target reference; the holder's button field stays set.
     */
    @Override
    public void unbind() {
        target = null;

    }

}
