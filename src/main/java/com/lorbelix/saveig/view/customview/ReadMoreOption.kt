/*
 * Shortens a TextView's text to a set number of lines or characters and adds a clickable more
 * label. Tapping it shows the full text with a less label, and tapping that collapses it again on
 * the same TextView. Hashtags and @mentions become clickable spans in every state. A caller sets
 * up a Builder, calls build with a callback, then addReadMoreTo, and tag taps reach that callback
 * as HashTag or UserTag objects. Each path ends by setting LinkMovementMethod, which the
 * ClickableSpans need in order to receive taps.
 */
package com.lorbelix.saveig.view.customview

import android.animation.LayoutTransition
import android.graphics.Color
import android.os.Handler
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorbelix.saveig.bus.HashTag
import com.lorbelix.saveig.bus.UserTag
import java.util.regex.Pattern

/**
 * More & Less option for TextView with Spannable. you can use it for your view easily
 *
 */
class ReadMoreOption constructor(builder: Builder, private val action :(Any) -> Unit){
    /**
     * Counts either lines or characters, depending on textLengthType (TYPE_LINE or
     * TYPE_CHARACTER).
     */
    private val textLength: Int
    private val textLengthType: Int
    private val moreLabelColor: Int
    private val lessLabelColor: Int
    private val hashTagColor: Int
    private val moreLabel: String
    private val lessLabel: String
    private val labelUnderLine: Boolean
    private val expandAnimation: Boolean
    /**
     * Group 1 is the whole tag with its sign, e.g. "#sun_set" from "Nice #sun_set!"; a match stops
     * at the first character that is not a letter, digit, underscore or hyphen.
     */
    private val regexPatternHashTag = "(#([A-Za-z0-9_-]+))"
    /**
     * Follows the same rule as the hashtag pattern but for @ mentions; these spans are drawn in
     * hashTagColor too.
     */
    private val regexPatternUserTag = "(@([A-Za-z0-9_-]+))"


    /**
     * Copies the builder's values once, so changing the Builder afterwards does not affect this
     * instance.
     */
    init {
        this.textLength = builder.textLength
        this.textLengthType = builder.textLengthType
        this.moreLabel = builder.moreLabel
        this.lessLabel = builder.lessLabel
        this.moreLabelColor = builder.moreLabelColor
        this.lessLabelColor = builder.lessLabelColor
        this.hashTagColor = builder.hashTagColor
        this.labelUnderLine = builder.labelUnderLine
        this.expandAnimation = builder.expandAnimation
    }

    /**
     * @param textView TextView
     * @param text     Text to display
     */
    private fun addReadLess(textView: TextView, text: CharSequence) {
        // Lifts the line limit that addReadMoreTo may have set, so the whole text shows.
        textView.maxLines = Integer.MAX_VALUE

        // The less label is appended at the end, so its span covers exactly the last
        // lessLabel.length characters.
        val ssb = SpannableStringBuilder(text).append(lessLabel)
        val ss = SpannableString.valueOf(ssb)


        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Posts the collapse so it runs after this click has been handled rather than
                // inside onClick.
                Handler().post { addReadMoreTo(textView, text) }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = labelUnderLine
                ds.color = lessLabelColor
            }
        }, ss.length - lessLabel.length, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Tag spans are searched over the full text plus the less label.
        checkHashTag(ss)
        checkUserTag(ss)
        textView.text = ss
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Adds a clickable hashtag span for each regex match, changing ss in place; it is used on
     * strings that already end in a more or less label.
     */
    private fun checkHashTag(ss: SpannableString) {

        // Create a pattern from the tag regex
        val p = Pattern.compile(regexPatternHashTag)
        // Match the given input against this pattern
        val m = p.matcher(ss)

        while (m.find()) {

            val input = m.group(1)

            if (input != null) {
                val split = input.split("#")

                // When the tag splits into more than two pieces, each piece gets its own span at
                // the first occurrence of "#piece" anywhere in the string rather than at this
                // match; if that occurrence is not found, the span starts at index 0.
                if (split.size > 2) {
                    for (str in split) {


                        val myTag = "#$str"

                        val listener = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                action.invoke(HashTag(myTag))
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)

                                ds.isUnderlineText = labelUnderLine

                                ds.color = hashTagColor
                            }
                        }

                        var start = ss.toString().indexOf(myTag)
                        if (start < 0) {
                            start = 0

                        }
                        ss.setSpan(
                            listener,
                            start,
                            start + myTag.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    val listener = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            action.invoke(HashTag(input))
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)

                            ds.isUnderlineText = labelUnderLine

                            ds.color = hashTagColor
                        }
                    }

                    // A single tag is spanned exactly where the regex matched, so a tag that
                    // appears twice gets a span at each place.
                    val start = m.start(1)

                    ss.setSpan(listener, start, start + input.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

            }

        }
    }
    /**
     * Handles text that needs no shortening: it wraps the text, adds hashtag and mention spans,
     * and sets the result on textView directly.
     */
    private fun checkHashTag(text: CharSequence, textView: TextView) {

        val ss = SpannableString.valueOf(text)
        // Create a pattern from the tag regex
        val p = Pattern.compile(regexPatternHashTag)
        // Match the given input against this pattern
        val m = p.matcher(ss)

        while (m.find()) {

            val input = m.group(1)

            if (input != null) {
                val split = input.split("#")

                if (split.size > 2) {
                    for (str in split) {


                        val myTag = "#$str"

                        val listener = object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                action.invoke(HashTag(myTag))
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)

                                ds.isUnderlineText = labelUnderLine
                                ds.color = hashTagColor
                            }
                        }

                        var start = ss.toString().indexOf(myTag)
                        if (start < 0) {
                            start = 0

                        }
                        ss.setSpan(
                            listener,
                            start,
                            start + myTag.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    val listener = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            action.invoke(HashTag(input))
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)

                            ds.isUnderlineText = labelUnderLine

                            ds.color = hashTagColor
                        }
                    }

                    val start = m.start(1)

                    ss.setSpan(listener, start, start + input.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

            }

        }
        // Mentions are added to the same SpannableString before it is shown.
        checkUserTag(ss)
        textView.text = ss
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun checkUserTag(ss: SpannableString) {
        val p = Pattern.compile(regexPatternUserTag)
        // Match the given input against this pattern
        val m = p.matcher(ss)

        while (m.find()) {

            val input = m.group(1)

            if (input != null) {

                val listener = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        action.invoke(UserTag(input))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)

                        ds.isUnderlineText = labelUnderLine
                        ds.color = hashTagColor
                    }
                }

                val start = m.start(1)

                ss.setSpan(listener, start, start + input.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            }

        }
    }

    /**
     * @param textView TextView
     * @param text     Text to display
     */
     fun addReadMoreTo(textView: TextView, text: CharSequence) {
        // In character mode, text at or under the limit is shown whole. For example, with a limit
        // of 100, an 80-character text returns here, while a 250-character text falls through and
        // is cut at character 100.
        if (textLengthType == TYPE_CHARACTER) {
            if (text.length <= textLength) {
                checkHashTag(text, textView)
                return
            }
        } else {
            // In line mode, the line limit and the full text are set first so that the posted
            // block can read the resulting layout.
            textView.setLines(textLength)
            textView.text = text
        }

        // Posting defers the work until after layout, when textView.layout reflects the text just
        // set.
        textView.post {
            // In character mode this stays the character limit; line mode may replace it below.
            var lineEndIndex = textLength //end index of line where text will be cut

            if (textLengthType == TYPE_LINE) {
                // Text that already fits in the allowed lines gets tag spans only, with no label.
                if (textView.layout != null && textView.layout.lineCount <= textLength) {
                    checkHashTag(text, textView)
                    return@post
                }

                // The cast requires the TextView to carry MarginLayoutParams.
                val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
                try {
                    if (textView.layout != null && textLength < text.length - 1) {
                        // This is the offset just past the last allowed line, counted from the
                        // start of the text.
                        val lineEnd = textView.layout.getLineEnd(textLength - 1)
                        if (lineEnd < text.length) {
                            val lineCharCount = text.toString().substring(
                                textView.layout.getLineStart(0),
                                lineEnd
                            ).length
                            // Worked example: the last allowed line ends at 120, moreLabel " see
                            // more" has 9 characters and rightMargin is 30 px, so 120 - (9 + 4 +
                            // 30/6) = 102 characters are kept before the suffix.
                            lineEndIndex = lineCharCount -
                                    (moreLabel.length + 4 + layoutParams.rightMargin / 6)
                        } else {
                            // A value of 0 keeps no text before the suffix.
                            lineEndIndex = 0
                        }
                    }
                } catch (e: StringIndexOutOfBoundsException) {
                    // An offset the layout cannot map also falls back to keeping no text.
                    lineEndIndex = 0
                }
            }

            // With empty text nothing is replaced; in line mode the TextView keeps what was set
            // before posting.
            if (text.isEmpty()) {// check if the content is empty.
                return@post// do nothing.
            }
            // Clamps the cut into bounds for subSequence: 300 on a 250-character text becomes 249,
            // and negative values become 0.
            if (lineEndIndex >= text.length) {
                lineEndIndex = text.length - 1
            }
            if (lineEndIndex < 0) {
                lineEndIndex = 0
            }
            // The shown text is the kept prefix, then " ..." and moreLabel, so the more span
            // covers exactly the last moreLabel.length characters.
            val ssb = SpannableStringBuilder(text.subSequence(0, lineEndIndex))
                .append(" ...")
                .append(moreLabel)
            val ss = SpannableString.valueOf(ssb)
            // Tags are matched on the shortened string, so a tag cut at the boundary is spanned
            // only as far as it survives; "#sunset" cut after "#sun" yields a HashTag of "#sun".
            checkHashTag(ss)
            checkUserTag(ss)

            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Expands to the original full text, not the shortened one.
                    addReadLess(textView, text)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = labelUnderLine
                    ds.color = moreLabelColor
                }

            }, ss.length - moreLabel.length, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Animates the parent's size changes when the text is swapped later; this requires the
            // parent to be a ViewGroup.
            if (expandAnimation) {
                val layoutTransition = LayoutTransition()// set animation for expand smoothly.
                layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                (textView.parent as ViewGroup).layoutTransition = layoutTransition
            }
            textView.text = ss
            textView.movementMethod = LinkMovementMethod.getInstance()
        }//End of TextView post

    }




    /**
     * Holds mutable defaults that the ReadMoreOption constructor reads once; each setter returns
     * the builder so calls can be chained.
     */
    class Builder {
         /**
          * The default is 3 lines, since textLengthType starts as TYPE_LINE.
          */
         var textLength = 3

        var textLengthType = TYPE_LINE

        var moreLabel = " see more"
        var lessLabel = " see less"
        var moreLabelColor = Color.parseColor("#8B8B8B")
        var lessLabelColor = Color.parseColor("#8B8B8B")
        /**
         * Colors both hashtags and mentions; it is a val with no setter, so every instance gets
         * this color.
         */
        val hashTagColor = Color.parseColor("#2F80ED")

        var labelUnderLine = false
        var expandAnimation = false


        constructor() : super()

        /**
         * @param length Value of length of text to display before more/less
         * @param textLengthType Type of text. 1 for [TYPE_LINE] and 2 for[TYPE_CHARACTER]
         * @return return Builder
         */
        fun textLength(length: Int, textLengthType: Int): Builder {
            this.textLength = length
            this.textLengthType = textLengthType
            return this
        }

        /**
         * @param moreLabel The text for more label (default " see more").
         * @return return Builder
         */
        fun moreLabel(moreLabel: String): Builder {
            this.moreLabel = moreLabel
            return this
        }

        /**
         * @param lessLabel The text for less label (default " see less").
         * @return return Builder
         */
        fun lessLabel(lessLabel: String): Builder {
            this.lessLabel = lessLabel
            return this
        }

        /**
         * @param moreLabelColor Color for more label (default #8B8B8B).
         * @return return Builder
         */
        fun moreLabelColor(moreLabelColor: Int): Builder {
            this.moreLabelColor = moreLabelColor
            return this
        }

        /**
         * @param lessLabelColor Color for less label (default #8B8B8B).
         * @return return Builder
         */
        fun lessLabelColor(lessLabelColor: Int): Builder {
            this.lessLabelColor = lessLabelColor
            return this
        }

        /**
         * @param labelUnderLine Make the less/more label Underline (default false).
         * @return return Builder
         */
        fun labelUnderLine(labelUnderLine: Boolean): Builder {
            this.labelUnderLine = labelUnderLine
            return this
        }

        /**
         * @param expandAnimation Animate the expand text (default false).
         * @return return Builder
         */
        fun expandAnimation(expandAnimation: Boolean): Builder {
            this.expandAnimation = expandAnimation
            return this
        }


        /**
         * build Builder
         * @return return ReadMoreOption
         */
        fun build( action: (Any) -> Unit): ReadMoreOption {
            // The callback receives HashTag or UserTag values when a tag is tapped.
            return ReadMoreOption(this, action)
        }
    }



    companion object {

        /**
         * Selects how textLength is counted in addReadMoreTo: by lines or by characters.
         */
        const val TYPE_LINE = 1
        const val TYPE_CHARACTER = 2

        private val TAG = ReadMoreOption::class.java.simpleName
    }

}
