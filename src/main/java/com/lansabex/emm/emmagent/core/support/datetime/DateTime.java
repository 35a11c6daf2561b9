/*
 * Wraps a Calendar and a TimeZone label to offer arithmetic, field setters, parsing and ISO-style
 * formatting. The plus and minus methods work on a clone and leave the receiver unchanged, while
 * the with setters change it in place for chaining. The zone field drives only toString: a UTC
 * label prints the instant with a trailing Z, and any other label prints it in the device default
 * zone with a +hh:mm offset. Conversions such as toDateTime, localToUTC and utcToLocal copy the
 * calendar and swap only that label, so the millisecond instant stays the same. The shared
 * SimpleDateFormat instances are used only while holding the class lock, and parsing falls back to
 * the current time on empty or unparsable input.
 */
package com.lansabex.emm.emmagent.core.support.datetime;

import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.format.DateFormat;

import com.lansabex.emm.emmagent.core.exceptions.ParseReflectionException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import lombok.SneakyThrows;

import text.StringUtils;
import text.StringComparators;

@SuppressLint("SimpleDateFormat")
public class DateTime {
    private static final String ZONE_UTC = "UTC";
    /**
     * The 'Z' is quoted, so it is matched as a literal letter; the UTC reading comes from the zone
     * set below. These formats hold mutable state and are shared by every instance, and every
     * use of them is synchronized on the class.
     */
    private static final SimpleDateFormat FORMAT_UTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
    /**
     * The "Z" pattern yields an RFC 822 offset such as +0530, which getTimeZoneFormat reshapes.
     */
    private static final SimpleDateFormat FORMAT_LOCAL_TIME_ZONE = new SimpleDateFormat("Z", Locale.ENGLISH);
    /**
     * No zone is set on this format here; toString sets it to the default before each use, and
     * parse uses whatever zone it last held.
     */
    private static final SimpleDateFormat FORMAT_LOCAL = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);
    private static final SimpleDateFormat FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    static {
        // Default : UTC
        FORMAT_UTC.setTimeZone(TimeZone.getTimeZone(ZONE_UTC));
    }

    /**
     * calendar holds the instant. zone is a label for toString and matches the calendar's own zone
     * only after the String constructor or parse's UTC branch.
     */
    private Calendar calendar;
    private TimeZone zone;

    /**
     * Starts at the current time in the default zone; the factories then overwrite calendar or
     * zone as needed.
     */
    private DateTime() {
        calendar = Calendar.getInstance(); // Set current date
        zone = TimeZone.getDefault(); // Set default timezone
    }

    public DateTime(long millis) {
        this();
        calendar.setTimeInMillis(millis);
    }

    /**
     * Both fields use the given id; TimeZone.getTimeZone returns GMT for an id it does not know.
     */
    private DateTime(String id) {
        zone = TimeZone.getTimeZone(id);
        calendar = Calendar.getInstance(zone);
    }

    /**
     * The calendar is copied so the plus methods can change the copy without touching this object;
     * the TimeZone is shared, since nothing here modifies it.
     */
    @Override
    public DateTime clone() {
        DateTime d = new DateTime();
        d.calendar = (Calendar) calendar.clone();
        d.zone = zone;
        return d;
    }

    public static DateTime currentLocal() {
        return DateTime.now();
    }

    public static String currentLocalString() {
        return DateTime.now().toString();
    }

    public static long currentLocalTimestamp() {
        return DateTime.now().getMillis();
    }

    public static DateTime currentTimeZone(String id) {
        // An empty id gives the default zone.
        return StringUtils.isEmpty(id) ? DateTime.now() : new DateTime(id);
    }

    public static DateTime currentUTC() {
        return DateTime.now().toDateTime(TimeZone.getTimeZone(ZONE_UTC));
    }

    public static String currentUTCString() {
        return DateTime.now().toDateTime(TimeZone.getTimeZone(ZONE_UTC)).toString();
    }

    public static long currentUTCTimestamp() {
        return DateTime.now().toDateTime(TimeZone.getTimeZone(ZONE_UTC)).getMillis();
    }

    /**
     * Steps a copy of start forward one day at a time while it is still before end. For example,
     * start 10:00 and end 09:00 the next day: one step reaches 10:00 the next day, which is not
     * before end, so the result is 1. If end is at or before start, the result is 0.
     */
    public static long daysBetween(DateTime start, DateTime end) {
        long days = 0;
        Calendar first = (Calendar) start.getCalendar().clone();
        while (first.before(end.getCalendar())) {
            first.add(Calendar.DAY_OF_MONTH, 1);
            days++;
        }
        return days;
    }

    public static DateTime fromMillis(long timeoutMillis) {
        DateTime dt = new DateTime();
        dt.calendar.setTimeInMillis(timeoutMillis);
        return dt;
    }

    public static String getBestDateTimeString(DateTime date) {
        // The platform picks the field order and separators for the locale from month, day, year,
        // 12-hour time and AM/PM; formatting uses the default zone.
        String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMddyyyyhhmmaa");
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date(date.getMillis()));
    }

    public static String getDateTimeLocaleString(long epochTime) {
        try {
            // The calendar only turns the millis into a Date, and a second default-style instance
            // formats it. Any Throwable yields null.
            Calendar calendar = java.text.DateFormat.getDateTimeInstance().getCalendar();

            calendar.setTimeInMillis(epochTime);

            return java.text.DateFormat.getDateTimeInstance().format(calendar.getTime());
        } catch (Throwable t) {
            ErrorLogger.log(t);
        }

        return null;
    }

    public static long getDeviceUptime() {
        try {
            // uptimeMillis does not count time in deep sleep; 0 is returned if the call throws.
            return SystemClock.uptimeMillis();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        return 0L;
    }

    public static String getLocalizationDateString(long timestamp) {
        // The long style spells out the month name in the default locale.
        return java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, Locale.getDefault()).format(fromMillis(timestamp).toDate());
    }

    public static DateTime localToUTC(DateTime local) {
        return local.toDateTime(TimeZone.getTimeZone(ZONE_UTC));
    }

    public static DateTime now() {
        return new DateTime();
    }

    public static DateTime parse(String dateTime) {
        return DateTime.parse(dateTime, null);
    }

    public static DateTime parse(String dateTime, SimpleDateFormat format) {
        return DateTime.parse(dateTime, format, TimeZone.getDefault().getID());
    }

    /**
     * The parser is chosen in this order: an explicit format, then FORMAT_UTC when the text ends
     * in 'Z' (which also relabels the result as UTC), otherwise FORMAT_LOCAL. Empty text was
     * handled first, so the charAt call always has a last character.
     */
    public static synchronized DateTime parse(String dateTime, SimpleDateFormat format, String timezone) {
        if (StringUtils.isEmpty(dateTime)) {
            return DateTime.currentUTC();
        }

        DateTime newDateTime = DateTime.currentTimeZone(timezone);

        try {
            Date date;
            if (format != null) {
                date = format.parse(dateTime);
            } else if (dateTime.charAt(dateTime.length() - 1) == 'Z') {
                date = FORMAT_UTC.parse(dateTime);
                newDateTime.calendar.setTimeZone(TimeZone.getTimeZone(ZONE_UTC));
                newDateTime.zone = TimeZone.getTimeZone(ZONE_UTC);
            } else {
                date = FORMAT_LOCAL.parse(dateTime);
            }
            // Only the instant is replaced; on a ParseException this step is skipped, so the
            // result is the current time in the requested zone.
            newDateTime.calendar.setTime(date);
        } catch (ParseException e) {
            ErrorLogger.log(e);
        }

        return newDateTime;
    }

    public static DateTime parseLocal(String dateTime) {
        return DateTime.parse(dateTime);
    }

    public static DateTime parseSchedulerTime(String dateTime) {
        return DateTime.parseSchedulerTime(dateTime, null);
    }

    @SneakyThrows
    public static DateTime parseSchedulerTime(String dateTime, String timezone) {
        try {
            // Parses hour and minute in the given zone, then applies them to today in that zone
            // with seconds and millis zeroed; for example "0930" becomes today at 09:30:00.000.
            // Unparsable text makes parse return the current time, so the current hour and minute
            // are used.
            SimpleDateFormat sdf = new SimpleDateFormat("HHmm");

            if (timezone == null) {
                timezone = TimeZone.getDefault().getID();
            }

            sdf.setTimeZone(TimeZone.getTimeZone(timezone));

            DateTime time = DateTime.parse(dateTime, sdf, timezone);

            DateTime c = DateTime.currentTimeZone(timezone)
                    .withHourOfDay(time.getHourOfDay())
                    .withMinuteOfHour(time.getMinuteOfHour())
                    .withSecondOfMinute(0)
                    .withMillisOfSecond(0);

            // "2400" is pushed one second past the start of the day
            if(StringComparators.EXACT.matches(dateTime,"2400")) {
                c = c.plusSeconds(1);
            }

            return c;
        } catch (IllegalArgumentException e) {
            ErrorLogger.log(e);

            // The IllegalArgumentException is logged, then rethrown wrapped.
            throw new ParseReflectionException(e);
        }
    }

    public static DateTime parseUTC(String dateTime) {
        // Text without a trailing Z is read as local time; relabelling keeps the instant and only
        // makes toString print it in UTC form.
        DateTime local = DateTime.parse(dateTime);
        DateTime utc = local.toDateTime(TimeZone.getTimeZone(ZONE_UTC));
        return utc;
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            ErrorLogger.log(e);
            // The interrupt flag is restored so callers can still see that the thread was
            // interrupted.
            Thread.currentThread().interrupt();
        }
    }

    public static long timeDifference(long timestamp) {
        // Positive for a timestamp in the past, negative for one in the future.
        return DateTime.now().getMillis() - timestamp;
    }

    public static long timeDifference(long t1, long t2) {
        // Positive when t2 is later than t1.
        return t2 - t1;
    }

    public static DateTime utcToLocal(DateTime utc) {
        return utc.toDateTime(TimeZone.getDefault());
    }

    public Calendar getCalendar() {
        // Returns the live calendar, so changes made to it change this DateTime.
        return calendar;
    }

    public int getDay() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public int getDayOfWeek() {
        // Calendar numbers Sunday as 1.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public int getHourOfDay() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public long getMillis() {
        return calendar.getTimeInMillis();
    }

    public int getMillisOfSecond() {
        return calendar.get(Calendar.MILLISECOND);
    }

    public int getMinuteOfHour() {
        return calendar.get(Calendar.MINUTE);
    }

    public int getMonth() {
        // Calendar months are zero-based, so January is 0.
        return calendar.get(Calendar.MONTH);
    }

    public int getSecondOfMinute() {
        return calendar.get(Calendar.SECOND);
    }

    public synchronized String getTimeZoneFormat() {
        // The offset comes from the device default zone, not from this object's zone field.
        java.text.DateFormat field = FORMAT_LOCAL_TIME_ZONE;
        String value;
        synchronized (DateTime.class) {
            field.setTimeZone(TimeZone.getDefault());

            // "+hhmm" becomes "+hh:mm"
            value = field.format(calendar.getTime());
        }
        // Any result other than five characters gives an empty string.
        return value.length() == 5 ? value.substring(0, 3) + ":" + value.substring(3, 5) : "";
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    public boolean isAfter(DateTime date) {
        // A null argument counts as earlier than any time: isAfter(null) is true and
        // isBefore(null) is false.
        if (date != null) {
            return calendar.after(date.calendar);
        } else {
            return true;
        }
    }

    public boolean isAfterNow() {
        return isAfter(DateTime.now());
    }

    public boolean isBefore(DateTime date) {
        if (date != null) {
            return calendar.before(date.calendar);
        } else {
            return false;
        }
    }

    public boolean isBeforeNow() {
        return isBefore(DateTime.now());
    }

    public boolean isSameTime(DateTime timeToCompare) {
        // Fields are read in each calendar's own zone and milliseconds are ignored, so
        // 10:00:00.100 and 10:00:00.900 match.
        return (this.getYear() == timeToCompare.getYear()
                && this.getMonth() == timeToCompare.getMonth()
                && this.getDay() == timeToCompare.getDay()
                && this.getHourOfDay() == timeToCompare.getHourOfDay()
                && this.getMinuteOfHour() == timeToCompare.getMinuteOfHour()
                && this.getSecondOfMinute() == timeToCompare.getSecondOfMinute());
    }

    public DateTime minusDays(int days) {
        return plusDays(days * -1);
    }

    public DateTime minusHours(int hours) {
        return plusHours(hours * -1);
    }

    /**
     * Overflow rolls into larger fields: day 31 plus one day moves to the first of the next month.
     */
    public DateTime plusDays(int days) {
        DateTime d = this.clone();
        d.calendar.add(Calendar.DAY_OF_MONTH, days);
        return d;
    }

    public DateTime plusHours(int hours) {
        DateTime d = this.clone();
        d.calendar.add(Calendar.HOUR_OF_DAY, hours);
        return d;
    }

    public DateTime plusMillis(int millis) {
        DateTime d = this.clone();
        d.calendar.add(Calendar.MILLISECOND, millis);
        return d;
    }

    public DateTime plusMinutes(int minutes) {
        DateTime d = this.clone();
        d.calendar.add(Calendar.MINUTE, minutes);
        return d;
    }

    public DateTime plusSeconds(int seconds) {
        DateTime d = this.clone();
        d.calendar.add(Calendar.SECOND, seconds);
        return d;
    }

    public Date toDate() {
        return calendar.getTime();
    }

    public synchronized String toDateString() {
        synchronized (DateTime.class) {
            // FORMAT_DATE has no zone set, so it keeps the default zone from when it was built.
            return FORMAT_DATE.format(calendar.getTime());
        }
    }

    public DateTime toDateTime(TimeZone zone) {
        // Copies the calendar and replaces only the zone label, so getMillis is unchanged.
        DateTime d = new DateTime();
        d.calendar = (Calendar) this.calendar.clone();
        d.zone = zone;
        return d;
    }

    @Override
    public synchronized String toString() {
        synchronized (DateTime.class) {
            // Calling getTimeZoneFormat reacquires the class lock, which Java allows because the
            // lock is reentrant.
            if (ZONE_UTC.equals(zone.getID())) {
                return FORMAT_UTC.format(calendar.getTime());
            } else {
                FORMAT_LOCAL.setTimeZone(TimeZone.getDefault());
                return FORMAT_LOCAL.format(calendar.getTime()) + getTimeZoneFormat();
            }
        }
    }

    /**
     * The with setters change this object in place and return it for chaining, unlike the plus
     * methods, which return a modified copy.
     */
    public DateTime withHourOfDay(int hour) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        return this;
    }

    public DateTime withMillisOfSecond(int millis) {
        calendar.set(Calendar.MILLISECOND, millis);
        return this;
    }

    public DateTime withMinuteOfHour(int minute) {
        calendar.set(Calendar.MINUTE, minute);
        return this;
    }

    public DateTime withSecondOfMinute(int second) {
        calendar.set(Calendar.SECOND, second);
        return this;
    }

    public DateTime withYear(int year) {
        calendar.set(Calendar.YEAR, year);
        return this;
    }
}
