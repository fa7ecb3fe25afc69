package billing

import ms.Period
import java.util.regex.Pattern

/**
 * Period of years, months and days, as given in Google Billing period strings.
 */
class BillingPeriod(
    private val years: Int,
    private val months: Int,
    private val days: Int
) : Period {

    override fun getYears(): Int = years

    override fun getMonths(): Int = months

    override fun getDays(): Int = days

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingPeriod) return false

        if (years != other.years) return false
        if (months != other.months) return false
        if (days != other.days) return false

        return true
    }

    override fun hashCode(): Int {
        var result = years.hashCode()
        result = 31 * result + months.hashCode()
        result = 31 * result + days.hashCode()
        return result
    }

    override fun toString(): String {
        return "GoogleBillingPeriod(years=$years, months=$months, days=$days)"
    }

    companion object {

        /**
         * Creates an instance based on years, months, and days.
         */
        private fun create(years: Int, months: Int, days: Int): BillingPeriod {
            // handles ZERO when all three inputs are zero
            return if (years or months or days == 0) {
                BillingPeriod.ZERO
            } else BillingPeriod(years, months, days)
        }

        /**
         * Parses one group of the period and applies the sign; an absent group gives 0.
         */
        private fun parseGroup(text: CharSequence, grp: String?, negate: Int): Int {
            // Groups hold only digits with an optional sign, so parseInt fails only when the value
            // is outside Int range; that NumberFormatException propagates to parse.
            grp ?: return 0
            try {
                val numFrag: Int = Integer.parseInt(grp)
                // Negating Int.MIN_VALUE overflows, e.g. "-P-2147483648D", and is reported as a
                // parse failure.
                return multiplyExact(numFrag, negate)
            } catch (ex: ArithmeticException) {
                throw RuntimeException(
                    "Text cannot be parsed to a Period: $text"
                ).initCause(ex)
            }
        }

        /**
         * a + b
         * @throws ArithmeticException if throws overflow
         */
        @Throws(ArithmeticException::class)
        private fun addExact(a: Int, b: Int): Int {
            val c = a + b;
            // Overflow happened exactly when the result's sign differs from both operands' signs;
            // Int.MAX_VALUE + 1 wraps to Int.MIN_VALUE.
            if ((a xor c) and (b xor c) < 0) {
                throw ArithmeticException("Addition overflows an int: $a + $b")
            }
            return c
        }

        /**
         * a * b
         * @throws ArithmeticException if throws overflow
         */
        @Throws(ArithmeticException::class)
        private fun multiplyExact(a: Int, b: Int): Int {
            val x: Long =
                a.toLong() * b.toLong()
            // The Long product of two Ints is always exact, so a failed round trip reveals
            // overflow; 400000000 * 7 = 2800000000 does not fit.
            val r = x.toInt()
            if (r.toLong() != x) {
                throw ArithmeticException("Multiplication overflows an int: $a * $b")
            }
            return r
        }

        /**
         * Parses an ISO-8601 period of years, months, weeks and days, such as "P1Y2M3W4D"
         * (case-insensitive). Weeks are added to the days as seven days each; a leading
         * minus negates all units.
         *
         * @param text  the text to parse
         * @return  the parsed period
         * @throws RuntimeException if the text cannot be parsed to a period
         */
        fun parse(text: CharSequence): BillingPeriod {
            val matcher = PATTERN.matcher(text)
            if (matcher.matches()) {
                // The sign before P applies to every unit on top of the unit's own sign; "-P-1Y"
                // gives 1 year.
                val negate = if ("-" == matcher.group(1)) -1 else 1
                val yearGroup = matcher.group(2)
                val monthGroup = matcher.group(3)
                val weekGroup = matcher.group(4)
                val dayGroup = matcher.group(5)
                // A bare "P" matches the pattern but has no units, so it falls through to the
                // exception.
                if (yearGroup != null || monthGroup != null || weekGroup != null || dayGroup != null) {
                    try {
                        val years = parseGroup(text, yearGroup, negate)
                        val months = parseGroup(text, monthGroup, negate)
                        val weeks = parseGroup(text, weekGroup, negate)
                        val days = parseGroup(
                            text,
                            dayGroup, negate
                        )
                        // Weeks fold into days: "-P1Y2W3D" gives years -1, months 0, days -3 + -14
                        // = -17. Overflow here throws ArithmeticException unwrapped.
                        return create(
                            years,
                            months,
                            addExact(days, multiplyExact(weeks, 7))
                        )
                    } catch (ex: NumberFormatException) {
                        throw RuntimeException(
                            "Text cannot be parsed to a Period: $text").initCause(ex)
                    }
                }
            }
            throw RuntimeException("Text cannot be parsed to a Period: $text")
        }

        /**
         * Like [parse], but returns null for empty or unparsable text.
         */
        fun parseOrNull(text: CharSequence): BillingPeriod? {
            var period : BillingPeriod? = null
            // Empty text returns null without attempting a parse.
            if (text.length > 0) {
                try {
                    period = parse(text)
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }
            return period
        }

        /**
         * Pattern to extract the parts of the period.
         */
        private val PATTERN: Pattern = Pattern.compile(
            "([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?",
            Pattern.CASE_INSENSITIVE
        )

        private val ZERO = BillingPeriod(0, 0, 0)

    }
}
