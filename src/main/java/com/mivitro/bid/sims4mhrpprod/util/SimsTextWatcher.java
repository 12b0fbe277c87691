package com.mivitro.bid.sims4mhrpprod.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Rejects an edit that breaks the pattern by dropping the text it inserted; apply() must be called
 * first, or mEditText is null.
 */
public class SimsTextWatcher implements TextWatcher {

    private EditText mEditText;
    // Where the last edit put its text, and how long that text is
    private int editStart, editCount;
    private Pattern sPattern = Pattern.compile("^[a-zA-Z0-9\\.\\,\\-\\_ ]*$");

    public SimsTextWatcher() {
    }

    public boolean isValid(CharSequence s) {
        return sPattern.matcher(s).matches();
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        editStart = start;
        editCount = count;
    }

    public void afterTextChanged(Editable s) {
        // Drops the text just typed or pasted, wherever it went. setText runs this watcher again,
        // so the shortened text is checked in turn.
        if (!isValid(s)) {
            int strLen = editStart;
            mEditText.setText(s.toString().substring(0, strLen) + s.toString().substring(editStart + editCount));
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
