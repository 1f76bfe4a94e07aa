// Stand-in for ExoPlayer's PlayerView: a view showing a player's video on its own SurfaceView.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import player.PlayerImpl;

public class PlayerView extends FrameLayout {
    public final SurfaceView surfaceView;
    public PlayerImpl player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Unlike ExoPlayer's PlayerView, which takes null to detach a player, a null player throws
     * here.
     */
    public void setPlayer(PlayerImpl player) {
        this.player = player;
        player.setVideoSurfaceHolder(surfaceView.getHolder());
    }
}
