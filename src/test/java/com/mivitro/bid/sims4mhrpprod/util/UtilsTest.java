/*
 * Robolectric tests of the Utils compress and decompress round trip and of SimsTextWatcher applied
 * to an EditText.
 */
package com.mivitro.bid.sims4mhrpprod.util;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Text rules of util: the gzip form of exported text, and the allowed-characters watcher. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void decompressGivesBackTheCompressedTextWithItsLineBreaks() throws Exception {
        // Mixed \n and \r\n breaks and trailing spaces must come back unchanged.
        String text = "=====  List of exported sites ===== \n \nLakeside\r\nHillview\n";
        assertEquals(text, new Utils().decompress(new Utils().compress(text)));
    }

    @Test
    public void watcherDropsOnlyTheDisallowedTextTypedInTheMiddle() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        new SimsTextWatcher().apply(editText);
        editText.setText("Site 12");
        // A disallowed "#" inserted at index 4, between "Site" and " 12", must vanish and leave
        // the rest as typed.
        editText.getText().insert(4, "#");
        assertEquals("Site 12", editText.getText().toString());
    }
}
