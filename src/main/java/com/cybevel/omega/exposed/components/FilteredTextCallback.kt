/*
 * Filters text before passing it on, optionally dropping newlines and characters of several
 * Unicode categories, one UTF-16 unit at a time.
 */
package com.cybevel.omega.exposed.components

internal class FilteredTextCallback(
    private val singleLine: Boolean,
    private val stripSpecialChars: Boolean,
    private val onFiltered: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(newString: String) {
        // With both options off, the string is passed on unchanged without being rebuilt.
        if (!singleLine && !stripSpecialChars) {
            onFiltered(newString)
        } else {
            onFiltered(
                buildString {
                    for (char in newString) {
                        // Checked on its own so a newline is removed even when stripSpecialChars
                        // is false, for example "a\nb" becomes "ab".
                        if (singleLine && char.toString() == "\n") continue
                        if (stripSpecialChars) {
                            // Each half of a supplementary character such as an emoji is a
                            // surrogate, so the whole character is dropped; a newline is a control
                            // character, so it also goes here.
                            val type = Character.getType(char)
                            // control, non-spacing mark, surrogate and other-symbol categories
                            if (type in listOf(15, 6, 19, 28)) continue
                        }
                        append(char)
                    }
                },
            )
        }
    }
}
