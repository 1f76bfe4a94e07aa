package text;

import java.util.List;

import collect.ArrayBackedList;

/** The subtitle cues shown at one time. */
public final class CueList {
    public static final CueList EMPTY = new CueList(ArrayBackedList.EMPTY);
    public final List<?> cues;

    public CueList(List<?> cues) {
        this.cues = cues;
    }
}
