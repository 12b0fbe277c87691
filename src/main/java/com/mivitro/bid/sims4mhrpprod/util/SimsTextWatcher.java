package com.mivitro.bid.sims4mhrpprod.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Rejects an edit that breaks the pattern by dropping the last character; apply() must be called
 * first, or mEditText is null.
 */
public class SimsTextWatcher implements TextWatcher {

    private EditText mEditText;
    private Pattern sPattern = Pattern.compile("^[a-zA-Z0-9\\.\\,\\-\\_ ]*$");

    public SimsTextWatcher() {
    }

    public boolean isValid(CharSequence s) {
        return sPattern.matcher(s).matches();
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    public void afterTextChanged(Editable s) {
        // Assumes the offending character is the last one. setText runs this watcher again, so the
        // shortened text is checked in turn.
        if (!isValid(s)) {
            int strLen = s.toString().length() - 1;
            mEditText.setText(s.toString().substring(0, strLen));
            try {
                mEditText.setSelection(strLen);
            }catch (Exception e) {}
        }
    }

    public void apply(EditText editText) {
        mEditText = editText;
        mEditText.addTextChangedListener(this);
    }

    /**
     * Replaces the default pattern for every later check on this watcher.
     */
    public void setPattern(String pattern) {
        sPattern = Pattern.compile(pattern);
    }
}
