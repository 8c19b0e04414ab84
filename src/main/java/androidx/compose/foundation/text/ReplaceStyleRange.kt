/*
 * Rewrites annotation ranges one by one, using a shared flag to remember whether the previous
 * range equalled the link range.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

// Swaps the SpanStyle range that directly follows the link range and covers the same span for newStyle.
internal class ReplaceStyleRange(
    private val linkFound: Ref.BooleanRef,
    private val linkRange: AnnotatedString.Range<LinkAnnotation>,
    private val newStyle: SpanStyle?
) : Function1<AnnotatedString.Range<out AnnotatedString.Annotation>, AnnotatedString.Range<out AnnotatedString.Annotation>> {
    override fun invoke(range: AnnotatedString.Range<out AnnotatedString.Annotation>): AnnotatedString.Range<out AnnotatedString.Annotation> {
        // Both branches reset the flag to whether this range equals linkRange. Example: visiting
        // [link 0..5, SpanStyle 0..5], call one sets the flag and call two returns newStyle over
        // 0..5, or an empty SpanStyle if newStyle is null.
        if (!linkFound.element || range.item !is SpanStyle || range.start != linkRange.start || range.end != linkRange.end) {
            linkFound.element = linkRange == range
            return range
        } else {
            linkFound.element = linkRange == range
            return AnnotatedString.Range(newStyle ?: SpanStyle(), range.start, range.end)
        }
    }
}
