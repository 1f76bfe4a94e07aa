package imaging;

import android.graphics.Color;

/** Where an image came from; color is its debug indicator. */
public enum LoadedFrom {
    MEMORY(Color.GREEN), DISK(Color.BLUE), NETWORK(Color.RED);

    public final int color;

    LoadedFrom(int color) {
        this.color = color;
    }
}
