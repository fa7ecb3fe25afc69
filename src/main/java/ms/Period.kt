package ms

/**
 * A span of years, months and days, such as the period of a subscription or of its free trial.
 */
interface Period {
    fun getYears(): Int

    fun getMonths(): Int

    fun getDays(): Int
}
