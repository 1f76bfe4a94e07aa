/*
 * Shared click handler for back views. The action code given at construction chooses what a click
 * does, and host must be the activity type that code expects.
 */
package app.data.dataguin;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import compat.CompatActivity;

public final class NavClickListener implements View.OnClickListener {
    public final int action;
    public final CompatActivity host;

    public NavClickListener(CompatActivity host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // 0 and 1 call onBackPressed on a BlogActivity or VideoPlayerActivity host; 2 and any
        // other value start MainActivity from a VideoTutorialActivity host.
        switch(action){
            case 0:((BlogActivity)host).onBackPressed();break;
            case 1:((VideoPlayerActivity)host).onBackPressed();break;
            case 2:
            default:
                Context context = ((VideoTutorialActivity)host);
                Intent intent1 = new Intent(context, MainActivity.class);
                context.startActivity(intent1);
                break;
        }
    }
}
