/*
 * Two small conversions: text to a double with a fallback, and a list of strings to one
 * comma-separated StringBuilder.
 */
package com.xq.cloudstorage.utiles;

import java.util.ArrayList;

public class ConvertUtil {

    /**
     * Returns def when the text is not a number.
     */
    public static double convertToDouble(String number, double def) {
        try {
            // A null string throws NullPointerException, which is caught like a format error, so
            // null also gives def.
            return Double.parseDouble(number);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Joins the items with ",".
     */
    public static StringBuilder getStr(ArrayList<String> list) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // A comma goes before every item except the first, so [a, b, c] gives "a,b,c" and an
            // empty list gives an empty builder.
            if (i > 0) {
                builder.append(",");
            }
            builder.append(list.get(i));
        }
        return builder;
    }
}
