/*
 * Static helpers that extract a URL's host, resolve a ColorEnum's primary color resource, and
 * format dates as day-month-year strings.
 */
package com.fentanor.tutorials.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.fentanor.tutorials.model.ColorEnum;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Utils {

    // Host part of the URL (between the scheme and the first path slash), upper-cased
    public static String getBaseUrl(String url)
    {
        String work = url.substring(url.indexOf("://")+3, url.length());

        int index = work.indexOf("/");
        // With no path after the host, the whole remainder is taken as the host.
        if(index == -1)
            index = work.length();

        return work.substring(0, index).toUpperCase();
    }

    public static int enum2Color(Context context, ColorEnum colorEnum) {
        return ContextCompat.getColor(context, colorEnum.getPrimaryColor());
    }

    public static String formatDate(Date date) {
        // A new formatter is made on each call, using the default locale and time zone, because
        // SimpleDateFormat is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyy");
        return sdf.format(date);
    }

    public static String todayString() {
        return formatDate(Calendar.getInstance().getTime());
    }
}
