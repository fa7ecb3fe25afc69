/*
 * Hosts a two-tab invite and join pager whose tab changes run through a reactive loop rather than
 * swiping. Tab clicks, back presses and toolbar navigation push TabAction values into a publish
 * relay that subscribers reach through subscribe. The resulting InviteCodeState comes back through
 * accept and moves the pager. onViewCreated reads the argument stored by newInstance, sets up the
 * pager before the view binder is bound, and wires the listeners last.
 */
package app.invite12

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.di7.InviteFlowComponent
import app.invite9.InviteCodeState
import app.invite9.TabAction
import app.pager.MainPagerAdapter
import databinding.InviteBinding
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import invite2.InviteCodeViewBinder
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import navigation2.InviteCodeNavigationArgument
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import view.applyTopPaddingInset
import view.hideKeyboard

class InviteFragment :
    BaseBindingFragment<InviteBinding>(),
    ObservableSource<TabAction>,
    Consumer<InviteCodeState> {

    /**
     * A publish relay keeps no past values, so actions pushed before anything subscribes are lost.
     */
    private val navigationRelay: Relay<TabAction> = PublishRelay.create()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> InviteBinding =
        InviteBinding::inflate

    override fun accept(state: InviteCodeState) {
        // Uses the pager's default smooth scroll, unlike the unanimated jump in setupViews.
        binding.pager.setCurrentItem(state.currentTab)
    }

    override fun subscribe(observer: Observer<in TabAction>) =
        getStateSubject().subscribe(observer)

    /**
     * Emits the initial action into the relay instead of leaving the screen directly.
     */
    override fun onBackPressed() =
        getStateSubject().accept(TabAction.InitialAction)

    private val navigationArgument: InviteCodeNavigationArgument
        get() = requireArguments().getSerializable("arg_invite_code")
                as InviteCodeNavigationArgument

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val argument = navigationArgument
        setupViews(argument)
        initDependencies(argument)
        setupListeners()
    }

    private fun initDependencies(navigationArgument: InviteCodeNavigationArgument) {
        val argument = this.navigationArgument
        val component = Injector.getFragmentComponent(this, InviteFlowComponent::class.java)
        val inviteCodePresenter = component.provideInviteEligibility().provide(argument)
        val newsHandler = component.provideNavigationRouter()
        val generateInviteCodeUseCase = component.provideGenerateInviteCodeUseCase()
        val newsOfferMapper = component.provideFlowHelper()
        // Logs the event with the opening tab index: 0 for invite, 1 for join.
        component
            .provideAnalytics()
            .trackInviteViaCode(getTabPosition(navigationArgument.type))


        // Tied to the view lifecycle owner and bound to this fragment, which is both the TabAction
        // source and the state consumer.
        InviteCodeViewBinder(
            this@InviteFragment.viewLifecycleOwner,
            inviteCodePresenter,
            generateInviteCodeUseCase,
            newsHandler,
            newsOfferMapper
        ).bind(this@InviteFragment)
    }

    private fun setupViews(navigationArgument: InviteCodeNavigationArgument) {
        val toolbar = binding.toolbar
        toolbar.applyTopPaddingInset()
        val pagerAdapter = MainPagerAdapter(this)
        binding.pager.adapter = pagerAdapter
        // Swiping is off, so the tab changes only through the tab listeners and incoming state.
        binding.pager.isUserInputEnabled = false
        binding.pager.setCurrentItem(getTabPosition(navigationArgument.type), false)

        binding.tabs.setInviteTabSelected(navigationArgument.type == InviteCodeNavigationArgument.InviteCodeType.INVITE)
    }


    /**
     * JOIN maps to 1 and every other type to 0; INVITE, for example, gives 0.
     */
    private fun getTabPosition(type: InviteCodeNavigationArgument.InviteCodeType) =
        if (type == InviteCodeNavigationArgument.InviteCodeType.JOIN) 1 else 0

    /**
     * Tab clicks request index 0 for invite and 1 for join, matching getTabPosition.
     */
    private fun setupListeners() {
        binding.tabs.setOnTabInviteClickListener {
            getStateSubject().accept(TabAction.UpdateAction(0))
        }

        binding.tabs.setOnTabJoinClickListener {
            getStateSubject().accept(TabAction.UpdateAction(1))
        }

        binding.toolbar.setNavigationOnClickListener {
            // The keyboard is hidden before the back action is emitted.
            requireActivity().hideKeyboard()
            onBackPressed()
        }
    }

    private fun getStateSubject() =
        navigationRelay

    companion object {
        fun newInstance(argument: InviteCodeNavigationArgument): Fragment {
            return InviteFragment()
                .apply {
                    arguments = bundleOf(
                        "arg_invite_code" to argument
                    )
                }
        }
    }
}
