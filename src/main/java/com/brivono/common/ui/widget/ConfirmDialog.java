/*
 * Base for a title-less two-button dialog whose texts come from string resource ids; subclasses
 * only implement onConfirmed and onCancelled. A title or content id of 0 or less hides that view,
 * and a cancel id of 0 or less hides the cancel button. The confirm id is always looked up.
 */
package com.brivono.common.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.brivono.common.R;

public abstract class ConfirmDialog extends Dialog {
	public ConfirmDialog(Context context, int title, int content, int confirm, int cancel) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.confirm_dialog_layout);

		if (title > 0)
			((TextView) findViewById(R.id.title_textview)).setText(context.getString(title));
		else
			findViewById(R.id.title_textview).setVisibility(View.GONE);

		if (content > 0)
			((TextView) findViewById(R.id.content_textview)).setText(context.getString(content));
		else
			findViewById(R.id.content_textview).setVisibility(View.GONE);

		((TextView) findViewById(R.id.confirm_action)).setText(context.getString(confirm));
		// Without a cancel button, onCancelled can still run through the dialog's cancel listener,
		// for example on back press.
		if (cancel > 0) {
			((TextView) findViewById(R.id.cancel_action)).setText(context.getString(cancel));

			findViewById(R.id.cancel_action).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onCancelled();
					// dismiss() does not fire the OnCancelListener, so onCancelled runs once here,
					// not twice.
					dismiss();
				}
			});
		} else {
			findViewById(R.id.cancel_action).setVisibility(View.GONE);
		}

		findViewById(R.id.confirm_action).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onConfirmed();
				dismiss();
			}
		});

		// Covers cancelling by back press or touch outside, which bypass the button handlers.
		setOnCancelListener(new OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				onCancelled();
			}
		});
	}

	/**
	 * <p>User has approved, do your job over there....</p>
	 */
	public abstract void onConfirmed();

	/**
	 * <p>User has declined to continue, do your job over there....</p>
	 */
	public abstract void onCancelled();
}
