package player;

import android.content.Context;

/** Makes one PlayerImpl; built is set once it has. */
public final class PlayerBuilder {
    public final Context context;
    public boolean built;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
