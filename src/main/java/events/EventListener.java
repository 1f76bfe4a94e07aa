package events;

import playerutil.FlagSet;

/** Gets a player's events one by one, then the flags of those seen since the last report. */
public interface EventListener {
    void onEvent(int kind);

    void onEvents(FlagSet flags);
}
