// Stand-in for the PersianDate library's formatter (saman.zamani.persiandate), which is not
// served: Y year, m month, d day (two digits), H hour, i minute, s second; other characters stay.
// Digits are Latin whatever the default locale, as the library's default number characters are.
package saman.zamani.persiandate;

import java.util.Locale;

public class PersianDateFormat {
    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    public String format(PersianDate date) {
        StringBuilder out = new StringBuilder();
        for (char ch : pattern.toCharArray()) {
            switch (ch) {
                case 'Y': out.append(date.year); break;
                case 'm': out.append(String.format(Locale.ROOT, "%02d", date.month)); break;
                case 'd': out.append(String.format(Locale.ROOT, "%02d", date.day)); break;
                case 'H': out.append(String.format(Locale.ROOT, "%02d", date.hour)); break;
                case 'i': out.append(String.format(Locale.ROOT, "%02d", date.minute)); break;
                case 's': out.append(String.format(Locale.ROOT, "%02d", date.second)); break;
                // Letters the library formats, such as j or F, are copied here unchanged.
                default: out.append(ch);
            }
        }
        return out.toString();
    }
}
