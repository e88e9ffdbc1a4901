/*
 * Places a packed size inside a packed container using two biases from -1 to 1, where -1 is the
 * start, 0 the centre and 1 the end. The horizontal bias flips sign for non-LTR layouts. The
 * result is a packed integer offset.
 */
package app.iptv;

public final class VerticalAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public VerticalAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    public final long align(long sizeToAlign, long containerSize, LayoutDir layoutDirection) {
        // Sizes are packed as width in the high 32 bits and height in the low 32 bits.
        float halfHeight = ((int) (containerSize & 0xffffffffL) - (int) (sizeToAlign & 0xffffffffL)) / 2.0f;
        var align = this.horizontalBias;
        if (layoutDirection != LayoutDir.Ltr) {
            align = align * -1;
        }
        // Maps bias b to (b + 1) × half the free width. With container 100 and content 40, bias -1
        // gives 0, bias 0 gives 30 and bias 1 gives 60. In RTL, bias -1 acts as 1 and gives 60.
        float x = (align + 1) * (((int) (containerSize >> 32) - (int) (sizeToAlign >> 32)) / 2.0f);
        // Uses the same rule on the height. Bias 0 with 30 free pixels gives half of that, 15.
        float y = (1 + this.verticalBias) * halfHeight;
        // Both coordinates are rounded to whole pixels before packing.
        return Offsets.pack(UiUtils.roundToInt(x), UiUtils.roundToInt(y));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalAlignment)) {
            return false;
        }
        VerticalAlignment verticalAlignment = (VerticalAlignment) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with the bit-based hashCode.
        return Float.compare(this.horizontalBias, verticalAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, verticalAlignment.verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the raw bits of both biases, with the horizontal bias weighted by 31.
        return Float.floatToIntBits(this.verticalBias) + (Float.floatToIntBits(this.horizontalBias) * 31);
    }

    @Override
    public String toString() {
        var sb = new StringBuilder();
        sb.append("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        return ComposerOps.appendAndClose(sb, this.verticalBias, ')');
    }
}
