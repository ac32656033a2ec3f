// Stand-in for the PersianDate library (saman.zamani.persiandate), which is not served: a point
// in time, read in the default time zone, with its Jalali (Solar Hijri) calendar fields.
package saman.zamani.persiandate;

import java.util.Calendar;

public class PersianDate {
    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
    final int year, month, day, hour, minute, second;

    public PersianDate(Long timeInMilliSecond) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMilliSecond);
        int gy = c.get(Calendar.YEAR), gm = c.get(Calendar.MONTH) + 1, gd = c.get(Calendar.DAY_OF_MONTH);
        // Days since a fixed epoch, counted on the Gregorian calendar, then regrouped into the
        // Jalali 33-year cycles (12053 days), 4-year groups (1461 days) and years.
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + gd + DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        year = (int) jy;
        // The first six months have 31 days, the next five 30, the last 29 or 30.
        month = (int) (days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30);
        day = (int) (days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        second = c.get(Calendar.SECOND);
    }
}
