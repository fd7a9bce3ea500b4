package com.beldevia.sadeghhedayat;

public class FormatHelper {
    // turns the Latin digits 0-9 of a text into the Persian digits ۰-۹
    public static String toPersianNumber(String text) {
        StringBuilder persian = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c >= '0' && c <= '9') {
                persian.append((char) ('۰' + c - '0'));
            } else {
                persian.append(c);
            }
        }
        return persian.toString();
    }
}
