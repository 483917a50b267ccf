/*
 * Shows a row of single-character TextViews that mirror a transparent, one-pixel EditText, which
 * holds the focus and the typed input. Each change in that field is cut to numberOfChars and
 * replayed through setText, which rebuilds charStack and the char views. The callback then moves
 * the highlight, or hides the keyboard once the row is full, and reports the length to the
 * listener. Touch, click and focusAndShowKeyboard send focus to the hidden field. lastCount holds
 * how many char views are attached.
 */
package app

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import java.util.Stack
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import hr.telleza.android.jimba.mUCI.sme.sk.R

/**
 * Row of single-character views fed by a hidden [EditText] that receives the typed input.
 */
class CharInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Adds or removes views at the end of the row to match, then chains them again; going from 4
     * to 6 inflates two views, going from 6 to 4 removes indices 5 and 4.
     */
    var numberOfChars = 0
        set(value) {
            field = value
            when {
                field > lastCount -> {
                    for (i in lastCount until numberOfChars) {
                        // create a new TextView from the char view layout and add it to the layout
                        val newCharView = LayoutInflater.from(context).inflate(2131558614, this, false) as TextView
                        // The chain constraints and the removal lookup both find the view by this
                        // id.
                        newCharView.id = View.generateViewId()
                        charViews.add(newCharView)
                        addView(newCharView)
                    }
                    linkCharViews()
                }
                field < lastCount -> {
                    // remove views if numberOfChars has changed
                    for (i in lastCount - 1 downTo numberOfChars) {
                        val view: TextView = findViewById(charViews[i].id)
                        charViews.remove(view)
                        removeView(view)
                    }
                    linkCharViews()
                }
            }
            // Updated only after the loops, because both loops use the old value as their bound.
            lastCount = field
        }

    /**
     * The Back-key handler checks this before clearing the highlight.
     */
    private var selected: Boolean = false
    private var listener: OnCharChangedListener? = null
    private var lastCount: Int = 0
    var editText: EditText? = null
    var charViews: MutableList<TextView> = mutableListOf()
    /**
     * Accepted characters in entry order; its size is also the index of the next empty view.
     */
    val charStack: Stack<Char> = Stack()
    private var focusOnTouch = true
    /**
     * During init the hidden field is still null, so only CharEditText's inputTypeFor call applies
     * this value at construction.
     */
    var acceptOnlyDigits = true
        set(value) {
            field = value
            editText?.inputType = when(field) {
                true -> InputType.TYPE_CLASS_NUMBER
                else -> InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
        }
    /**
     * Re-renders only views that already hold a character; empty views stay as they are.
     */
    var maskChars = false
        set(value) {
            field = value
            charViews.forEachIndexed { i, t ->
                when {
                    charStack.size > i -> t.text = when (field) {
                        true -> "*"
                        false -> charStack[i].toString()
                    }
                }
            }
        }

    /**
     * Attributes are read before the hidden field exists, so its length filter and input type see
     * their final values. The defaults are four characters, focus on touch, no masking and digits
     * only.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.CharInputView, 0, 0).apply {
            numberOfChars = getInteger(R.styleable.CharInputView_numberOfChars, 4)
            focusOnTouch = getBoolean(R.styleable.CharInputView_focusOnTouch, true)
            maskChars = getBoolean(R.styleable.CharInputView_maskChars, false)
            acceptOnlyDigits = getBoolean(R.styleable.CharInputView_acceptOnlyDigits, true)
        }.recycle()

        // The one-pixel size keeps the field in the layout so it can take focus while staying
        // invisible.
        editText = CharEditText(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(1, 1)
            id = View.generateViewId()
            charChangedCallback = { length ->
                when {
                    length < numberOfChars -> updateSelection(true)
                    else -> {
                        hideKeyboard()
                        updateSelection(false)
                    }
                }
                // notify the listener of the entered chars
                listener?.onCharChanged(length)
            }
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }.also { addView(it) }

        ConstraintSet().apply {
            clone(this@CharInputView)
            // 4 = bottom side: pin the input field to the bottom of this view
            connect(editText!!.id, 4, this@CharInputView.id, 4)
            applyTo(this@CharInputView)
        }
    }

    /**
     * Clears the shown characters from the end, then pushes each accepted character in order.
     * Digits are always accepted; other characters only when acceptOnlyDigits is false. With
     * digits only, "1a2" fills views 0 and 1 and drops "a".
     */
    fun setText(text: String) {
        while (charStack.isNotEmpty()) {
            charStack.pop()
            // After the pop the stack size equals the removed character's index: a size of 3 drops
            // to 2 and clears view 2.
            charViews[charStack.size].text = ""
        }
        text.forEach { char ->
            when {
                acceptOnlyDigits && char.isDigit() || !acceptOnlyDigits -> {
                    charViews[charStack.count()].also {
                        it.text = when (maskChars) {
                            true -> "*"
                            false -> char.toString()
                        }
                    }
                    charStack.push(char)
                }
            }
        }
    }

    fun getText(): String {
        // Returns the accepted characters, not the hidden field's raw text.
        return charStack.joinToString("")
    }

    fun setCharChangedListener(listener: OnCharChangedListener) {
        this.listener = listener
    }

    private fun hideKeyboard() {
        // hide keyboard
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        // disable selection
        updateSelection(false)
    }

    private fun inputTypeFor(digits: Boolean): Int {
        return if (digits) InputType.TYPE_CLASS_NUMBER
        else InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    }

    // hidden input field that receives the typed characters
    private inner class CharEditText : AppCompatEditText {
        var charChangedCallback: ((length: Int) -> Unit)? = null

        constructor(context: Context) : super(context) {
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            setTextColor(ContextCompat.getColor(context, android.R.color.transparent))
            isCursorVisible = false
            // Uses numberOfChars as it is when the field is constructed.
            filters = arrayOf(InputFilter.LengthFilter(numberOfChars))
            inputType = inputTypeFor(acceptOnlyDigits)
            imeOptions = EditorInfo.IME_ACTION_DONE
            isFocusable = true

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    // The whole field content is replayed on every change, so deletions and pastes
                    // are handled like single keystrokes.
                    text?.toString()?.take(numberOfChars)?.let {
                        this@CharInputView.setText(it)
                        charChangedCallback?.invoke(it.length)
                    }
                }
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // strip non-ascii characters
            EditTextHelper.addInputFilter(this) { text: CharSequence? ->
                text!!.replace(Regex("[^\\x00-\\x7f]"), "")
            }

            // Any editor action, not only Done, ends the input; returning true marks it as
            // handled.
            setOnEditorActionListener { _, _, _ ->
                updateSelection(false)
                hideKeyboard()
                true
            }
        }

        override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
            // user has pressed the Back button
            if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP) {
                when {
                    // disable selection
                    this@CharInputView.selected -> {
                        updateSelection(false)
                        this@CharInputView.selected = false
                    }
                }
            }
            return super.onKeyPreIme(keyCode, event)
        }
    }

    /**
     * The first and last views attach to the parent's start and end edges. This must run again
     * whenever views are added or removed.
     */
    private fun linkCharViews() {
        // chain the char views horizontally (6 = start side, 7 = end side)
        ConstraintSet().apply {
            clone(this@CharInputView)
            charViews.forEachIndexed { i, v ->
                connect(
                        v.id, 6,
                        when (i == 0) {
                            true -> this@CharInputView.id
                            else -> charViews[i - 1].id
                        },
                        when (i == 0) {
                            true -> 6
                            else -> 7
                        })
                connect(
                        v.id, 7,
                        when (i == charViews.lastIndex) {
                            true -> this@CharInputView.id
                            else -> charViews[i + 1].id
                        },
                        when (i == charViews.lastIndex) {
                            true -> 7
                            else -> 6
                        })
                // packed chain
                getConstraint(v.id).layout.horizontalChainStyle = 2
            }
            applyTo(this@CharInputView)
        }
    }

    /**
     * show the keyboard when clicked
     */
    override fun performClick(): Boolean {
        // show keyboard
        showKeyboard()
        return super.performClick()
    }

    /**
     * With lastCount 4, two entered characters highlight view 2 and four highlight view 3; false
     * clears every highlight.
     */
    private fun updateSelection(selected: Boolean) {
        // select the next free char, or the last char if all chars are entered
        val selectedIndex = when {
            charStack.size < lastCount -> charStack.size
            else -> charStack.size - 1
        }
        charViews.forEachIndexed { i, v ->
            v.isSelected = i == selectedIndex && selected
        }
        this.selected = selected
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when {
            // simulate clicking on the edit text
            focusOnTouch && event.action == MotionEvent.ACTION_DOWN -> {
                editText?.requestFocus()
                performClick()
            }
        }
        return super.onTouchEvent(event)
    }

    private fun showKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
        // update selection
        updateSelection(true)
    }

    /**
     * request focus on [editText] and show the keyboard
     */
    fun focusAndShowKeyboard() {
        editText?.requestFocus()
        showKeyboard()
    }

    /**
     * Receives the length of the cut field text after each change.
     */
    interface OnCharChangedListener {
        fun onCharChanged(length: Int)
    }
}
