package checks;

/** Argument and state checks that throw at once. */
public final class Checks {
    public static void checkState(boolean state) {
        if (!state) throw new IllegalStateException();
    }

    public static <T> T checkNotNull(T ref) {
        if (ref == null) throw new NullPointerException();
        return ref;
    }
}
