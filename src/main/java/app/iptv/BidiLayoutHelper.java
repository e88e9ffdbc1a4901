/*
 * Computes the horizontal caret position for a text offset in an Android Layout, including where
 * the caret goes when the offset sits on a line boundary inside mixed-direction text. The
 * constructor splits the text into paragraphs at newlines and sets up a per-paragraph cache.
 * getCursorX then finds the offset's paragraph, builds and caches a java.text.Bidi for it on first
 * use, derives a line Bidi and orders its runs visually. From that it picks either a line edge or
 * a neighbouring run's x. paragraphEnds is computed once, so it matches the layout's text only as
 * it was at construction.
 */
package app.iptv;

import android.text.Layout;
import android.text.TextUtils;

import java.text.Bidi;
import java.util.ArrayList;

public final class BidiLayoutHelper {
    /**
     * One slot per paragraph. A null slot means either the paragraph needs no reordering or it has
     * not been computed yet; bidiCached tells the two cases apart.
     */
    public final ArrayList<Bidi> bidiRuns;
    /**
     * Set once a paragraph's slot in bidiRuns is final, so a paragraph that needs no Bidi is not
     * scanned again.
     */
    public final boolean[] bidiCached;
    /**
     * Scratch array reused for paragraph text. It may be longer than the paragraph being read, and
     * it becomes null after a Bidi is kept from it.
     */
    public char[] charBuffer;
    public final Layout layout;
    /**
     * Ascending exclusive end offsets, one per paragraph: each lies just past a newline, and the
     * last equals the text length.
     */
    public final ArrayList<Integer> paragraphEnds;

    /**
     * For the text 'ab', a newline, then 'cd', paragraphEnds is [3, 5]. For 'ab' plus a trailing
     * newline it is [3]. For empty text it is [0], so there is always at least one paragraph.
     */
    public BidiLayoutHelper(Layout layout) {
        this.layout = layout;
        ArrayList<Integer> ends = new ArrayList<>();
        int end = 0;
        // Record the end offset of every paragraph.
        do {
            end = StringUtils.indexOf(this.layout.getText(), '\n', end, false, 4);
            // A negative result means no newline remains, so the rest of the text is the last
            // paragraph. Otherwise the end is placed after the newline, which keeps the newline in
            // its own paragraph.
            end = end < 0 ? this.layout.getText().length() : end + 1;
            ends.add(Integer.valueOf(end));
        } while (end < this.layout.getText().length());
        this.paragraphEnds = ends;
        // The list is filled with nulls so that set(paragraph, ...) works at any index later.
        ArrayList<Bidi> runs = new ArrayList<>(ends.size());
        int size = ends.size();
        for (int index = 0; index < size; index++) {
            runs.add(null);
        }
        this.bidiRuns = runs;
        this.bidiCached = new boolean[ends.size()];
        ends.size();
    }

    /**
     * Clamps the offset to the end of its line, then asks the layout for the primary or secondary
     * caret x.
     */
    public final float getHorizontalOffset(int offset, boolean primary) {
        Layout layout = this.layout;
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }

    /**
     * The layout's own value is used when upstream is false, when the offset is strictly inside a
     * line, or when it is at either end of the text. Only line-boundary offsets in the middle of
     * the text go through the run analysis below.
     */
    public final float getCursorX(int offset, boolean primary, boolean upstream) {
        if (!upstream) {
            return getHorizontalOffset(offset, primary);
        }
        Layout layout = this.layout;
        int line = TypographySet.lineForOffset(layout, offset, upstream);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontalOffset(offset, primary);
        }
        if (offset == 0 || offset == layout.getText().length()) {
            return getHorizontalOffset(offset, primary);
        }
        // An exact hit means the offset starts the next paragraph; a miss is decoded into its
        // insertion point. Because upstream is always true here, an offset equal to a paragraph
        // end then moves back to the paragraph it ends. Example: with ends [3, 5] and offset 3,
        // found is 0, giving paragraph 1 and then paragraph 0.
        int found = CollectionBase.binarySearch(this.paragraphEnds, offset);
        int paragraph = found >= 0 ? found + 1 : -(found + 1);
        if (upstream && paragraph > 0 && offset == this.paragraphEnds.get(paragraph - 1).intValue()) {
            paragraph--;
        }
        int lineForOffset = layout.getLineForOffset(paragraph == 0 ? 0 : this.paragraphEnds.get(paragraph - 1).intValue());
        // Layout reports -1 for a right-to-left paragraph.
        boolean rtl = layout.getParagraphDirection(lineForOffset) == -1;
        // Trailing whitespace is excluded so that the line Bidi and its run ends cover only
        // visible characters.
        int trimmedLineEnd = skipTrailingWhitespace(lineEnd, lineStart);
        int paragraphStart = paragraph == 0 ? 0 : this.paragraphEnds.get(paragraph - 1).intValue();
        int lineStartInParagraph = lineStart - paragraphStart;
        int lineEndInParagraph = trimmedLineEnd - paragraphStart;
        Bidi bidi = null;
        if (this.bidiCached[paragraph]) {
            bidi = this.bidiRuns.get(paragraph);
        } else {
            int start = paragraph == 0 ? 0 : this.paragraphEnds.get(paragraph - 1).intValue();
            int length = this.paragraphEnds.get(paragraph).intValue() - start;
            char[] buffer = this.charBuffer;
            if (buffer == null || buffer.length < length) {
                buffer = new char[length];
            }
            TextUtils.getChars(layout.getText(), start, start + length, buffer, 0);
            if (Bidi.requiresBidi(buffer, 0, length)) {
                // The base direction follows the layout's paragraph direction: 1 asks Bidi for
                // right-to-left, 0 for left-to-right.
                int flags = layout.getParagraphDirection(layout.getLineForOffset(paragraph == 0 ? 0 : this.paragraphEnds.get(paragraph - 1).intValue())) == -1 ? 1 : 0;
                Bidi paragraphBidi = new Bidi(buffer, 0, null, 0, length, flags);
                // A paragraph with a single run needs no reordering, so null is cached for it, as
                // it is when requiresBidi is false.
                bidi = paragraphBidi.getRunCount() == 1 ? null : paragraphBidi;
            }
            this.bidiRuns.set(paragraph, bidi);
            this.bidiCached[paragraph] = true;
            // The buffer behind a kept Bidi stops being the shared scratch array: charBuffer
            // becomes null if it was that array, or otherwise keeps its old array. When no Bidi is
            // kept, the buffer just used becomes the scratch array.
            if (bidi != null) {
                char[] previous = this.charBuffer;
                if (buffer == previous) {
                    buffer = null;
                } else {
                    buffer = previous;
                }
            }
            this.charBuffer = buffer;
        }
        // Line bounds are given relative to the paragraph start, as createLineBidi expects.
        Bidi lineBidi = bidi != null ? bidi.createLineBidi(lineStartInParagraph, lineEndInParagraph) : null;
        if (lineBidi != null && lineBidi.getRunCount() != 1) {
            int runCount = lineBidi.getRunCount();
            BidiRun[] runs = new BidiRun[runCount];
            for (int run = 0; run < runCount; run++) {
                // Run bounds are shifted by lineStart to become text offsets; an odd level marks a
                // right-to-left run.
                runs[run] = new BidiRun(lineBidi.getRunStart(run) + lineStart, lineBidi.getRunLimit(run) + lineStart, lineBidi.getRunLevel(run) % 2 == 1);
            }
            int levelCount = lineBidi.getRunCount();
            byte[] levels = new byte[levelCount];
            for (int run = 0; run < levelCount; run++) {
                levels[run] = (byte) lineBidi.getRunLevel(run);
            }
            // Reorders the runs into visual left-to-right order using their levels.
            Bidi.reorderVisually(levels, 0, runs, 0, runCount);
            // At the line start, the code finds the run that begins at the offset. The caret goes
            // to the line edge when that run is visually first (moving left) or last (moving
            // right); otherwise it goes to the start of the visually adjacent run.
            if (offset == lineStart) {
                int index = 0;
                while (true) {
                    if (index >= runCount) {
                        index = -1;
                        break;
                    }
                    if (runs[index].start == offset) {
                        break;
                    }
                    index++;
                }
                BidiRun bidiRun = runs[index];
                if (primary || rtl == bidiRun.rtl) {
                    rtl = !rtl;
                }
                if (index == 0 && rtl) {
                    return layout.getLineLeft(line);
                }
                if (index == runCount - 1 && !rtl) {
                    return layout.getLineRight(line);
                }
                return rtl ? layout.getPrimaryHorizontal(runs[index - 1].start) : layout.getPrimaryHorizontal(runs[index + 1].start);
            }
            // An offset inside the trailing whitespace is pulled back so it can match a run end.
            if (offset > trimmedLineEnd) {
                offset = skipTrailingWhitespace(offset, lineStart);
            }
            // At the line end, the same choice is made using run ends instead of run starts.
            int index = 0;
            while (true) {
                if (index >= runCount) {
                    index = -1;
                    break;
                }
                if (runs[index].end == offset) {
                    break;
                }
                index++;
            }
            BidiRun bidiRun = runs[index];
            if (!primary && rtl != bidiRun.rtl) {
                rtl = !rtl;
            }
            if (index == 0 && rtl) {
                return layout.getLineLeft(line);
            }
            if (index == runCount - 1 && !rtl) {
                return layout.getLineRight(line);
            }
            return rtl ? layout.getPrimaryHorizontal(runs[index - 1].end) : layout.getPrimaryHorizontal(runs[index + 1].end);
        }
        // When the line has at most one run, only the two line edges are candidates. The flipped
        // direction flag and whether the offset is the line start choose left or right.
        boolean rtlCharAt = layout.isRtlCharAt(lineStart);
        if (primary || rtl == rtlCharAt) {
            rtl = !rtl;
        }
        return (offset == lineStart ? rtl : !rtl) ? layout.getLineLeft(line) : layout.getLineRight(line);
    }

    /**
     * Walks offset back over trailing whitespace, never below lineStart, and returns the position
     * just after the last visible character.
     */
    public final int skipTrailingWhitespace(int offset, int lineStart) {
        while (offset > lineStart) {
            char charAt = this.layout.getText().charAt(offset - 1);
            // Stops at a char that is none of: space, newline, U+1680, U+2000 through U+200A
            // except U+2007, U+205F, or U+3000. Example: 'ab' plus two spaces, with lineStart 0
            // and offset 4, returns 2.
            if (charAt != ' ' && charAt != '\n' && charAt != 5760 && (Checks.compare(charAt, 8192) < 0 || Checks.compare(charAt, 8202) > 0 || charAt == 8199)) {
                if (charAt != 8287 && charAt != 12288) {
                    break;
                }
            }
            offset--;
        }
        return offset;
    }
}
