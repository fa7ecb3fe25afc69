package mvi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity driven by a presenter: createPresenter is called once per activity instance, in
 * onCreate, and the presenter stays bound to the activity until onDestroy.
 */
abstract class MviActivity : AppCompatActivity() {

    /**
     * What the activity needs of its presenter: to be bound to it and released again.
     */
    interface Presenter {
        fun attach(activity: MviActivity)

        fun detach()
    }

    private var presenter: Presenter? = null

    abstract fun createPresenter(): Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter().also { it.attach(this) }
    }

    override fun onDestroy() {
        presenter?.detach()
        presenter = null
        super.onDestroy()
    }
}
