/*
 * Runs a full-screen bottom sheet where a code is typed or pasted; a paste is cut to six
 * characters. The field is driven by a decoro mask parsed from a string resource, an uppercase
 * watcher and a CodeFormatWatcher, and a filled code goes to InviteCodeViewModel.submitCode. The
 * view model answers on two streams. acceptResult runs the caller's callback and closes the sheet,
 * while dismissEvents clears the field and swaps the hint for the error text. Editing again shows
 * the hint and hides the error. Subscriptions live from onViewCreated until onDestroyView.
 */
package app.groups2

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider

import app.di7.InviteFlowComponent
import app.groups3.InviteCodeViewModel
import app.res.ids2.DimenIds
import app.res.ids2.LayoutIds
import app.res.ids2.StringIds
import app.res.ids2.StyleIds
import app.res.ids2.ViewIds
import app.util.addTo

import code.input.SlotColorSpan as CodeCharSpan
import code.input.CodeFormatWatcher
import code.input.SlotMaskParser
import code.input.UppercaseCodeWatcher

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import di.lifecycle.Injector

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy


import ru.tinkoff.decoro.MaskImpl as MaskedInput

import view.hideKeyboard

/**
 * Bottom sheet for entering an invite code.
 */
class JoinGroupFragment : BottomSheetDialogFragment() {

    companion object

    /**
     * clear in onDestroyView keeps this composite usable, unlike dispose, so a recreated view can
     * subscribe into it again.
     */
    private val disposables = CompositeDisposable()

    private lateinit var viewModel: InviteCodeViewModel

    /**
     * Invoked when the view model reports an accepted code, right before the sheet is dismissed.
     */
    private var callback: () -> Unit = {}

    /**
     * Callers register here; the default lambda does nothing.
     */
    fun setAcceptCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = Injector.getFragmentComponent(this, InviteFlowComponent::class.java)
            .provideViewModelFactory()
            .let { ViewModelProvider(this, it) }
            .get(InviteCodeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.appThemeStyleId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutIds.layoutId, container, false)

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog. design_bottom_sheet is the
        // container that the Material bottom sheet dialog wraps the content in.
        dialog?.let { dialog ->
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                BottomSheetBehavior.from(bottomSheet).apply {
                    // 3 is BottomSheetBehavior.STATE_EXPANDED. Together with skipCollapsed, the
                    // sheet opens fully, and dragging it down hides it instead of stopping at peek
                    // height.
                    setState(3)
                    setSkipCollapsed(true)
                }
                (bottomSheet.layoutParams as ViewGroup.MarginLayoutParams)
                    .setMargins(0, bottomSheet.resources.getDimensionPixelSize(DimenIds.sheetTopMargin), 0, 0)
                // Reassigning the same params requests a layout, so the height, width and top
                // margin changed above take effect.
                bottomSheet.layoutParams = bottomSheet.layoutParams
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatImageView>(ViewIds.ivClose).setOnClickListener { dismiss() }
        setUpInput(view)
        observeViewModel()
        viewModel.trackDismiss()
    }

    private fun observeViewModel() {
        viewModel.acceptResult
                .subscribeBy(onNext = {
                    callback.invoke()
                    dismiss()
                })
                .addTo(disposables)

        // A rejected code clears the typed characters and replaces the hint with the error
        // message.
        viewModel.dismissEvents
                .subscribeBy(onNext = {
                    view?.findViewById<TextView>(ViewIds.etCode)?.text = ""
                    view?.findViewById<TextView>(ViewIds.tvHint)?.visibility = View.GONE
                    view?.findViewById<TextView>(ViewIds.tvError)?.visibility = View.VISIBLE
                })
                .addTo(disposables)
    }

    private fun setUpInput(etView: View) {
        val editText = etView.findViewById<EditText>(ViewIds.etCode)
        // A terminated mask takes no characters past its slots. With input forbidden when filled,
        // extra keystrokes are dropped, and empty slots render as spaces.
        val pipeline = MaskedInput.createTerminated(SlotMaskParser().parseMask(getString(StringIds.codeMask)))
            .apply {
                isForbidInputWhenFilled = true
                isShowingEmptySlots = true
                placeholder = ' '
            }
        UppercaseCodeWatcher(pipeline).installOn(editText)
        editText.addTextChangedListener(
            CodeFormatWatcher(
                onFillCodeListener =  viewModel::submitCode ,
                onCodeUpdateListener = {
                    view?.findViewById<TextView>(ViewIds.tvHint)?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(ViewIds.tvError)?.visibility = View.GONE
                }
            )
        )
        // The spanned placeholder is shown only while the field is empty.
        editText.setHint(buildPlaceholder())
        editText.setOnLongClickListener {
            val clipboard = requireContext()
                .getSystemService("clipboard") as ClipboardManager
            // The first clip item is coerced to text and cut to six characters, so "ab12cd34"
            // becomes "ab12cd". The result is null when the clip or its text is missing, and then
            // the field is left as it is. setText runs the registered watchers, so a paste is
            // masked like typing.
            val paste = clipboard.primaryClip?.getItemAt(0)?.text
                ?.let { it.take(6) }
            if (paste != null) editText.setText(paste)
            // Returning false leaves the long click unconsumed, so the field's own long-press
            // handling still runs.
            false
        }
    }

    /**
     * Hint of blank code slots: the first slot white, the separator and the other slots in the separator colour.
     */
    private fun buildPlaceholder(): CharSequence {
        // raw has 7 characters: three spaces, a dash and three more spaces, matching the loop
        // bound. Index 0 gets CodeCharSpan(-1), index 3 gets a ForegroundColorSpan, and indices 1,
        // 2, 4, 5 and 6 get CodeCharSpan with the separator colour.
        val raw = "   -   "
        val placeholder = SpannableStringBuilder(raw)
        for (i in 0 until 7) {
            when {
                i == 0 -> placeholder.setSpan(
                    CodeCharSpan(-1),
                    i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                raw[i] == '-' -> placeholder.setSpan(
                    ForegroundColorSpan(CodeFormatWatcher.separatorColor),
                    i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                else -> placeholder.setSpan(
                    CodeCharSpan(CodeFormatWatcher.separatorColor),
                    i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return placeholder
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the acceptResult and dismissEvents handlers, which reach into the destroyed view.
        disposables.clear()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // view is null once the view is gone, and then the keyboard step is skipped.
        view?.findViewById<EditText>(ViewIds.etCode)?.let { it.hideKeyboard() }
    }
}
