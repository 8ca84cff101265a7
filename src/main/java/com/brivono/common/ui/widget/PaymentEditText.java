/*
 * Edit field for a money amount that keeps the entered digits as a plain string in rawDigits and
 * displays them grouped by a fa-IR NumberFormat. Its own watcher turns each edit into appending or
 * dropping one raw digit. formatAmount then rewrites the field and notifies the
 * AmountChangedListener. It does this with the watcher detached, so setText does not re-enter it,
 * and puts the cursor at the end where the next digit is expected. Other TextWatchers are refused.
 */
package com.brivono.common.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;

import com.brivono.common.exception.NotImplement;

import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.Locale;

public class PaymentEditText extends AppCompatEditText {
	private static final String TAG = "PaymentEditText";

	private boolean initialized;
	private NumberFormat formatter;
	private Context context;
	/**
	 * Unformatted ASCII digits of the amount, or empty for no amount; getAmount and the listener
	 * parse it as a long.
	 */
	private String rawDigits;

	private TextWatcher textWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if (s.length() > 0) {
				String text = s.toString().trim();
				// map Persian and Arabic-Indic digits to ASCII digits
				for (int i = 0; i < 10; i++) {
					text = text.replace(String.valueOf((char) (1776 + i)), String.valueOf(i));
					text = text.replace(String.valueOf((char) (1632 + i)), String.valueOf(i));
				}
				String lastChar = text.substring(text.length() - 1);
				// A last character that is not a digit, such as a separator left by a deletion, is
				// not taken as input. The field is redrawn from rawDigits, or cleared when there
				// are none.
				if (lastChar.replaceAll("[^\\d]", "").isEmpty()) {
					if (rawDigits.length() > 0) {
						formatAmount();
					}
					else {
						setText("");
					}
				}
				else {
					lastChar = text.substring(text.length() - 1, text.length());
					Log.d(TAG, "onTextChanged: " + text);
					// Typing and deleting are told apart by length. With rawDigits "123" the field
					// last showed 3 characters, so a field now 4 long means a digit was added, and
					// anything not longer means one was removed.
					int oldLength = rawDigits.length() == 0 ? 0 : formatter.format(Long.valueOf(rawDigits)).length();
					if (getText().length() > oldLength) {
						// A digit that would take the amount past the largest long is not kept, and
						// formatAmount below puts the shown text back.
						if (new BigInteger(rawDigits + lastChar).bitLength() < 64) {
							rawDigits += lastChar;
						}
					}
					else {
						// A deletion always drops the last raw digit, wherever the cursor was.
						rawDigits = rawDigits.substring(0, rawDigits.length() - 1);
					}
					formatAmount();
				}
			} else {
				// An emptied field means no amount; the listener gets 0 because s is empty.
				rawDigits = "";
				notifyAmountChanged(rawDigits);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};
	private PaymentEditText.AmountChangedListener amountListener;

	public PaymentEditText(Context context) {
		super(context);
		initialize(context, null);
	}

	public PaymentEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context, attrs);
	}

	public PaymentEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initialize(context, attrs);
	}

	@Override
	public void addTextChangedListener(TextWatcher watcher) {
		// The watcher is registered through super in initialize, so only outside callers reach
		// this. They get a logged stack trace and no registration.
		try {
			throw new NotImplement("Please add AmountChangedListener instead of TextWatcher");
		} catch (NotImplement notImplement) {
			notImplement.printStackTrace();
		}
	}

	public void setTypeface(String fileName) {
		setTypeface(Typeface.createFromAsset(context.getAssets(), fileName));
	}

	public long getAmount() {
		return rawDigits.length() == 0 ? 0 : Long.valueOf(rawDigits);
	}

	public void setAmount(long val) {
		rawDigits = String.valueOf(val);
		formatAmount();
	}

	private void initialize(Context context, AttributeSet attrs) {
		rawDigits = "";
		initialized = false;

		formatter = NumberFormat.getInstance(new Locale("fa", "IR"));
		this.context = context;
		super.addTextChangedListener(textWatcher);
	}

	private void formatAmount() {
		notifyAmountChanged(rawDigits);

		removeTextChangedListener(textWatcher);
		String newString = "";

		String digits = rawDigits.trim();
		if (digits.length() > 0) {
			newString = formatter.format(Long.valueOf(digits));
		}

		setText(newString);

		setSelection(newString.length());
		super.addTextChangedListener(textWatcher);
	}

	private void notifyAmountChanged(CharSequence s) {
		if (amountListener != null) {
			amountListener.onAmountChanged(getEditableText(), s, s.length() > 0 ? Long.valueOf(rawDigits) : 0);
		}
	}

	public interface AmountChangedListener {
		void onAmountChanged(Editable editableText, CharSequence s, long rawDigits);
	}
}
