/*
 * Pushes two flags into the history model processor: premium is set when the first flag is true or
 * userId is a tutorial user, and enabled copies the second flag.
 */
package app.map3

internal class UserGroupStateConsumer(
    private val presenter: HistoryPresenter,
    private val userId: String
) : (Pair<Boolean, Boolean>) -> Unit {
    override fun invoke(pair: Pair<Boolean, Boolean>) {
        val (isOwner, isPremium) = pair
        presenter.historyModelProcessor.setPremium(isOwner || presenter.isTutorialUser(userId))
        presenter.historyModelProcessor.setEnabled(isPremium)
    }
}
