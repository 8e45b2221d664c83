/*
 * The whole asset is read into memory through a 4096-byte buffer, with try-with-resources closing
 * the stream on success and on failure.
 */
package com.fentanor.tutorials.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MOUtils {

    /**
     * Returns the asset's text read as UTF-8, or null when it can't be read.
     */
    public static String readFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            // read returns -1 only at the end of the stream, and a read may fill less than the
            // buffer, so exactly count bytes are written.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
