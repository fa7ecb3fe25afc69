package scoreui

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding2.HeaderBinding
import app.ui.binding2.KeypadBinding

/*
 * The score screens read the keypad's and the header's views under the names below; the bindings
 * declare them as keyButton1..keyButton11 (score 0..10) and leftIcon (the close icon; the header's
 * right icon shows the score).
 */

internal val KeypadBinding.ivClose: AppCompatImageView get() = leftIcon
internal val KeypadBinding.btnScore0: AppCompatButton get() = keyButton1
internal val KeypadBinding.btnScore1: AppCompatButton get() = keyButton2
internal val KeypadBinding.btnScore2: AppCompatButton get() = keyButton3
internal val KeypadBinding.btnScore3: AppCompatButton get() = keyButton4
internal val KeypadBinding.btnScore4: AppCompatButton get() = keyButton5
internal val KeypadBinding.btnScore5: AppCompatButton get() = keyButton6
internal val KeypadBinding.btnScore6: AppCompatButton get() = keyButton7
internal val KeypadBinding.btnScore7: AppCompatButton get() = keyButton8
internal val KeypadBinding.btnScore8: AppCompatButton get() = keyButton9
internal val KeypadBinding.btnScore9: AppCompatButton get() = keyButton10
internal val KeypadBinding.btnScore10: AppCompatButton get() = keyButton11

internal val HeaderBinding.ivClose: AppCompatImageView get() = leftIcon
