/*
 * Wraps a java.util.Calendar with a TimeZone tag as a small date-time value. Static factories
 * build instances for the current moment, a millisecond timestamp or a parsed string. The plus and
 * minus methods return modified copies, while the with methods change the instance in place and
 * return it. The zone field is read only by toString, which picks a UTC form ending in 'Z' or a
 * device-local form with a "+hh:mm" offset. Shared SimpleDateFormat instances are used only under
 * the class lock, which the synchronized static parse also holds.
 */
package com.lansabex.emm.emmagent.core.support;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import org.apache.commons.lang3.StringUtils;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressLint("SimpleDateFormat")
public class DateTime {

    /**
     * Holds the instant itself; getCalendar hands out this same object, so changes made through it
     * change this DateTime.
     */
    private Calendar calendar;
    /**
     * Only toString reads this tag; changing it never moves the instant or the calendar's own
     * fields.
     */
    private TimeZone zone;

    private static final String ZONE_UTC = "UTC";

    /**
     * SimpleDateFormat keeps state between calls, so every use of these shared formatters is
     * synchronized on the class.
     */
    private static final SimpleDateFormat FORMAT_UTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.ENGLISH);
    /**
     * Pattern "Z" gives an offset such as "+0900", which getTimeZoneFormat reshapes to "+09:00".
     */
    private static final SimpleDateFormat FORMAT_LOCAL_TIME_ZONE = new SimpleDateFormat("Z", Locale.ENGLISH);
    private static final SimpleDateFormat FORMAT_LOCAL = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS",
            Locale.ENGLISH);
    private static final SimpleDateFormat FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    static {
        // Set once here so the literal 'Z' in the pattern matches UTC output; the local formatters
        // get their zone set at each use instead.
        FORMAT_UTC.setTimeZone(TimeZone.getTimeZone(ZONE_UTC));
    }

    private DateTime() {
        this.calendar = Calendar.getInstance();
        this.zone = TimeZone.getDefault();
    }

    public DateTime(long milliSeconds) {
        this();
        calendar.setTimeInMillis(milliSeconds);
    }

    /**
     * TimeZone.getTimeZone falls back to GMT for an id it cannot understand, so an unknown id
     * still builds an instance.
     */
    private DateTime(String timeZoneId) {
        this.zone = TimeZone.getTimeZone(timeZoneId);
        this.calendar = Calendar.getInstance(zone);
    }

    public static DateTime currentLocal() {
        return now();
    }

    public static String currentLocalString() {
        return now().toString();
    }

    public static long currentLocalTimestamp() {
        return now().getMillis();
    }

    /**
     * A null or empty id falls back to the device default zone.
     */
    public static DateTime currentTimeZone(String timeZoneId) {
        if (!StringUtils.isEmpty(timeZoneId)) {
            return new DateTime(timeZoneId);
        } else {
            return new DateTime();
        }
    }

    /**
     * Holds the same instant as now(); only the tag changes, so getMillis matches
     * currentLocalTimestamp while toString gives the UTC form.
     */
    public static DateTime currentUTC() {
        return now().toDateTime(TimeZone.getTimeZone(ZONE_UTC));
    }

    public static String currentUTCString() {
        return now().toDateTime(TimeZone.getTimeZone(ZONE_UTC)).toString();
    }

    public static long currentUTCTimestamp() {
        return now().toDateTime(TimeZone.getTimeZone(ZONE_UTC)).getMillis();
    }

    /**
     * Steps a copy of start forward one calendar day at a time while it is before end, so any part
     * day counts as a whole one. Start at 10:00 on one day and end at 09:00 two days later: the
     * copy steps to 10:00 on the next day (1), is still before end, then steps to 10:00 on the end
     * day (2) and stops, giving 2. A start that is not before end gives 0.
     */
    public static long daysBetween(DateTime start, DateTime end) {
        long num = 0;
        Calendar tempCalendar = (Calendar) start.getCalendar().clone();

        while (tempCalendar.before(end.getCalendar())) {
            tempCalendar.add(Calendar.DATE, 1);
            num++;
        }

        return num;
    }

    public static DateTime fromMillis(long timestamp) {
        DateTime dateTime = new DateTime();
        dateTime.calendar.setTimeInMillis(timestamp);
        return dateTime;
    }

    /**
     * The date and time in the device locale's form (the content library's file dates).
     */
    public static String getBestDateTimeString(DateTime dateTime) {
        return getDateTimeLocaleString(dateTime.getMillis());
    }

    /**
     * Uses the default locale's date-time style. Any Throwable is logged and null is returned.
     */
    public static String getDateTimeLocaleString(long timestamp) {
        String timeString = null;
        try {
            Calendar calendar = DateFormat.getDateTimeInstance().getCalendar();
            calendar.setTimeInMillis(timestamp);
            DateFormat dateTimeInstance = DateFormat.getDateTimeInstance();
            timeString = dateTimeInstance.format(calendar.getTime());

        } catch (Throwable throwable) {
            ErrorLogger.log(throwable);
        }

        return timeString;
    }

    /**
     * 휴대장치가 부팅한 이후 시간
     *
     * @return 시간
     */
    public static long getDeviceUptime() {
        long deviceUptime = 0;

        try {
            deviceUptime = SystemClock.uptimeMillis();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        return deviceUptime;
    }

    public static DateTime localToUTC(DateTime dateTime) {
        return dateTime.toDateTime(TimeZone.getTimeZone(ZONE_UTC));
    }

    public static DateTime now() {
        return new DateTime();
    }

    public static DateTime parse(String dateTimeString) {
        return parse(dateTimeString, null);
    }

    public static DateTime parse(String dateTimeString, SimpleDateFormat parser) {
        return parse(dateTimeString, parser, TimeZone.getDefault().getID());
    }

    /**
     * An empty string returns the current moment tagged UTC. A ParseException is logged and the
     * current moment in the requested zone is returned. The method is synchronized on the class
     * because the default parsers are the shared formatters.
     */
    public static synchronized DateTime parse(String dateTimeString, SimpleDateFormat parser, String timeZoneId) {
        if (StringUtils.isEmpty(dateTimeString)) {
            return currentUTC();
        }

        DateTime dateTime = currentTimeZone(timeZoneId);
        try {
            if (parser == null) {
                // The last character picks the parser: 'Z' reads the text as UTC, and anything
                // else is read in FORMAT_LOCAL's zone. DateFormat.parse leaves text after the
                // pattern unread, such as the offset that toString appends.
                char z = dateTimeString.charAt(dateTimeString.length() - 1);
                parser = (z == 'Z') ? FORMAT_UTC : FORMAT_LOCAL;
            }
            Date date = parser.parse(dateTimeString);
            dateTime.calendar.setTime(date);

        } catch (ParseException e) {
            ErrorLogger.log(e);
        }

        return dateTime;
    }

    public static DateTime parseLocal(String dateTimeString) {
        return parse(dateTimeString);
    }

    public static DateTime parseSchedulerTime(String time) throws EmmException {
        return parseSchedulerTime(time, null);
    }

    /**
     * Parses "HHmm" in the given zone, then copies only the hour and minute onto the current day
     * in that zone, with seconds and milliseconds zeroed; "0930" becomes 09:30:00.000 today. An
     * empty or unparseable time takes its hour and minute from the current moment, because parse
     * falls back to now.
     */
    public static DateTime parseSchedulerTime(String time, String timeZoneId) throws EmmException {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HHmm");
            if (timeZoneId == null) {
                timeZoneId = TimeZone.getDefault().getID();
            }
            dateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
            DateTime parsed = parse(time, dateFormat, timeZoneId);

            DateTime result = currentTimeZone(timeZoneId).withHourOfDay(parsed.getHourOfDay())
                    .withMinuteOfHour(parsed.getMinuteOfHour())
                    .withSecondOfMinute(0)
                    .withMillisOfSecond(0);

            // With lenient parsing, "2400" rolls to hour 0 and minute 0, so the result is 00:00:00
            // today, and this step moves it to 00:00:01.
            if (StringUtils.equals(time, "2400")) {
                return result.plusSeconds(1);
            }

            return result;
        } catch (IllegalArgumentException e) {
            ErrorLogger.log(e);
            // IllegalArgumentException from the formatter or calendar is wrapped so callers only
            // see EmmException.
            throw new EmmException(e);
        }
    }

    public static DateTime parseUTC(String dateTimeString) {
        DateTime dateTime = parse(dateTimeString);
        return dateTime.toDateTime(TimeZone.getTimeZone(ZONE_UTC));
    }

    public static void sleep(long milliSeconds) {
        try {
            Thread.sleep(milliSeconds);
        } catch (InterruptedException e) {
            ErrorLogger.log(e);
            // Restores the interrupt flag that catching InterruptedException clears, so callers
            // can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The result is positive when timestamp lies in the past.
     */
    public static long timeDifference(long timestamp) {
        return timeDifference(timestamp, now().getMillis());
    }

    public static long timeDifference(long start, long end) {
        return end - start;
    }

    public static DateTime utcToLocal(DateTime dateTime) {
        return dateTime.toDateTime(TimeZone.getDefault());
    }

    @Override
    public DateTime clone() {
        // The fresh instance's calendar is replaced with a copy, so with calls on the clone leave
        // this instance unchanged.
        DateTime dateTime = new DateTime();
        dateTime.calendar = (Calendar) this.calendar.clone();
        dateTime.zone = this.zone;
        return dateTime;
    }

    public Calendar getCalendar() {
        return this.calendar;
    }

    public int getDay() {
        return calendar.get(Calendar.DATE);
    }

    public int getDayOfWeek() {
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
        return calendar.get(Calendar.MONTH);
    }

    public int getSecondOfMinute() {
        return calendar.get(Calendar.SECOND);
    }

    /**
     * Formats with the device default zone rather than this.zone, so "+0900" becomes "+09:00". Any
     * result that is not five characters long gives an empty string.
     */
    public String getTimeZoneFormat() {
        String timeZoneString;
        synchronized (DateTime.class) {
            FORMAT_LOCAL_TIME_ZONE.setTimeZone(TimeZone.getDefault());
            timeZoneString = FORMAT_LOCAL_TIME_ZONE.format(calendar.getTime());
        }
        if (timeZoneString.length() == 5) {
            return timeZoneString.substring(0, 3) + ":" + timeZoneString.substring(3, 5);
        } else {
            return "";
        }
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    /**
     * A null argument counts as earlier, so isAfter(null) is true and isBefore(null) is false.
     */
    public boolean isAfter(DateTime dateTime) {
        return (dateTime != null) ? this.calendar.after(dateTime.calendar) : true;
    }

    public boolean isAfterNow() {
        return isAfter(now());
    }

    public boolean isBefore(DateTime dateTime) {
        return (dateTime != null) ? this.calendar.before(dateTime.calendar) : false;
    }

    public boolean isBeforeNow() {
        return isBefore(now());
    }

    /**
     * Compares fields from year down to second, each read in its own calendar's zone; milliseconds
     * are ignored, so two instants 500 ms apart within the same second match.
     */
    public boolean isSameTime(DateTime dateTime) {
        return this.getYear() == dateTime.getYear() && this.getMonth() == dateTime.getMonth() && this.getDay() == dateTime.getDay()
                && this.getHourOfDay() == dateTime.getHourOfDay() && this.getMinuteOfHour() == dateTime.getMinuteOfHour()
                && this.getSecondOfMinute() == dateTime.getSecondOfMinute();
    }

    public DateTime minusDays(int day) {
        return plusDays(-day);
    }

    public DateTime minusHours(int hours) {
        return plusHours(-hours);
    }

    /**
     * Calendar.add carries into larger fields, so plusDays(1) on the last day of a month gives the
     * first of the next month.
     */
    public DateTime plusDays(int day) {
        DateTime dateTime = this.clone();
        dateTime.calendar.add(Calendar.DATE, day);
        return dateTime;
    }

    public DateTime plusHours(int hours) {
        DateTime dateTime = this.clone();
        dateTime.calendar.add(Calendar.HOUR_OF_DAY, hours);
        return dateTime;
    }

    public DateTime plusMillis(int millis) {
        DateTime dateTime = this.clone();
        dateTime.calendar.add(Calendar.MILLISECOND, millis);
        return dateTime;
    }

    public DateTime plusMinutes(int minutes) {
        DateTime dateTime = this.clone();
        dateTime.calendar.add(Calendar.MINUTE, minutes);
        return dateTime;
    }

    public DateTime plusSeconds(int seconds) {
        DateTime dateTime = this.clone();
        dateTime.calendar.add(Calendar.SECOND, seconds);
        return dateTime;
    }

    public Date toDate() {
        return calendar.getTime();
    }

    public String toDateString() {
        synchronized (DateTime.class) {
            return FORMAT_DATE.format(calendar.getTime());
        }
    }

    /**
     * Copies the calendar and replaces only the tag, so getMillis and the field getters return
     * what they did before; only toString output changes.
     */
    public DateTime toDateTime(TimeZone timeZone) {
        DateTime dateTime = new DateTime();
        dateTime.calendar = (Calendar) calendar.clone();
        dateTime.zone = timeZone;

        return dateTime;
    }

    /**
     * A UTC tag prints UTC time with 'Z'. Any other tag prints device-local time followed by its
     * offset.
     */
    @Override
    public String toString() {
        String dataStr;
        synchronized (DateTime.class) {
            if (ZONE_UTC.equals(zone.getID())) {
                dataStr = FORMAT_UTC.format(calendar.getTime());
            } else {
                FORMAT_LOCAL.setTimeZone(TimeZone.getDefault());
                dataStr = FORMAT_LOCAL.format(calendar.getTime()) + getTimeZoneFormat();
            }
        }
        return dataStr;
    }

    /**
     * Changes this instance and returns it for chaining; parseSchedulerTime chains these calls on
     * a fresh instance it owns.
     */
    public DateTime withHourOfDay(int hour) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        return this;
    }

    public DateTime withMillisOfSecond(int millisOfSecond) {
        calendar.set(Calendar.MILLISECOND, millisOfSecond);
        return this;
    }

    public DateTime withMinuteOfHour(int minuteOfHour) {
        calendar.set(Calendar.MINUTE, minuteOfHour);
        return this;
    }

    public DateTime withSecondOfMinute(int secondOfMinute) {
        calendar.set(Calendar.SECOND, secondOfMinute);
        return this;
    }

    public DateTime withYear(int year) {
        calendar.set(Calendar.YEAR, year);
        return this;
    }

}
