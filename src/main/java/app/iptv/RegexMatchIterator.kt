package app.iptv

import java.util.NoSuchElementException

// Yields the ranges of the input that lie between the matches found by the finder.
class RegexMatchIterator(
    val source: MatchInput
) : Iterator<IntRange> {
    private val finder = source.finder
    private val input: CharSequence = source.text
    private val limit = source.limit
    private var state = -1  // -1 = not computed, 0 = done, 1 = item ready
    private var nextIndex = source.startIndex.coerceIn(0, input.length)  // start of the current range
    private var nextState = nextIndex  // index at which the next search starts
    private var nextItem: IntRange? = null
    private var count = 0  // number of found matches
    /**
     * Advances one step; a negative nextState marks that the tail range was already produced.
     */
    fun calculateNext() {
        if (nextState < 0) {
            state = 0
            nextItem = null
        } else {
            // Once the count reaches the limit, the rest of the input becomes one final range;
            // with limit 2 the text "a,b,c" yields 0..0 and 2..4.
            if (limit > 0 && ++count >= limit || nextState > input.length) {
                nextState = -1
                // The tail is always produced, even when empty, so n matches give n+1 ranges.
                nextItem = nextIndex..input.lastIndex
            } else {
                val match = finder(input, nextState)
                if (match == null) {
                    nextState = -1
                    nextItem = nextIndex..input.lastIndex
                } else {
                    val (index, length) = match
                    // With nextIndex 0 and a match at 3 of length 1, the range is 0..2 and the
                    // next one starts at 4.
                    nextItem = nextIndex until index
                    nextIndex = index + length
                    // An empty match moves the next search one character further.
                    nextState = nextIndex + if (length == 0) 1 else 0

                }
            }
            state = 1
        }
    }

    override fun hasNext(): Boolean {
        if (state == -1)
            calculateNext()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1)
            calculateNext()

        if (state == 0)
            throw NoSuchElementException()

        // Resets so the following hasNext or next computes a fresh item.
        state = -1
        val result = nextItem as IntRange
        this.nextItem = null
        return result
    }
}
