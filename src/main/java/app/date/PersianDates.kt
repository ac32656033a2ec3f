/*
 * Converts Gregorian date strings into Jalaali strings through the companion's two functions: each
 * parses the input with a SimpleDateFormat pattern, wraps the epoch millis in a PersianDate, and
 * formats it with a PersianDateFormat pattern. Text too short to be a date passes through
 * unchanged. Text that does not match the pattern makes parse throw ParseException.
 */
package app.date

import java.text.SimpleDateFormat
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

class PersianDates {

    companion object PersianConverter {

        /* Converts date to Jalaali date */
        fun toPersianDate(date: String): String {
            // Only strings longer than four characters are parsed. Anything shorter, such as "" or
            // "1399", is returned exactly as given.
            if (date.isNotEmpty() && date.length > 4) {
                val converter = PersianDateFormat("Y/m/d")
                val parser = SimpleDateFormat("yyyy-MM-dd")
                return converter.format(PersianDate(parser.parse(date)!!.time))
            }
            return date
        }

        /**
         * Same flow as toPersianDate, but it also reads the time and places it before the Jalaali
         * date in the output.
         */
        fun toPersianDateTime(date: String): String {
            if (date.isNotEmpty() && date.length > 4) {
                val converter = PersianDateFormat("H:i:s Y/m/d")
                val parser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                return converter.format(PersianDate(parser.parse(date)!!.time))
            }
            return date
        }
    }
}
