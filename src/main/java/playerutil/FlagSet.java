/*
 * Wraps a BitSet of event flags; Builder.build hands out a clone, so later adds on the same
 * builder leave built sets unchanged.
 */
package playerutil;

import java.util.BitSet;

/** A set of event flags. */
public final class FlagSet {
    public final BitSet flags;

    FlagSet(BitSet flags) {
        this.flags = flags;
    }

    public static final class Builder {
        public final BitSet flags = new BitSet();

        public void add(int flag) {
            flags.set(flag);
        }

        public FlagSet build() {
            return new FlagSet((BitSet) flags.clone());
        }
    }
}
