/*
 * A shared instance that converts text according to LanguageSettings and formats dates, building
 * its formatters fresh on every call.
 */
package util;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

import settings.LanguageSettings;

/**
 * 文字转换: the text as written (simplified Chinese) while the first language is chosen, in
 * traditional characters otherwise; and date formatting.
 */
public final class TextUtils {
    public static final TextUtils instance = new TextUtils();

    public String convert(String text) {
        if (LanguageSettings.getInstance().isFirstLanguage()) {
            return text;
        }
        // opencc4j turns simplified characters into traditional ones. The setting is read on every
        // call, so a change needs no restart.
        return ZhConverterUtil.toTraditional(text);
    }

    /**
     * Formats an ISO local date-time such as "2026-11-02T08:30:00" with the given pattern.
     */
    public String formatDate(String text, String pattern) {
        // LocalDateTime.parse accepts only the ISO local form and throws DateTimeParseException
        // for anything else.
        return LocalDateTime.parse(text).format(DateTimeFormatter.ofPattern(pattern));
    }

    public String formatTime(long millis, String pattern) {
        // A new SimpleDateFormat is made on every call, so no instance is shared between threads.
        // The device's default locale and time zone apply.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
