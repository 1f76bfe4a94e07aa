// Stand-in for a published library callback that takes a code and an Intent.
package p1;

import android.content.Intent;

public interface h_2 {
    void b(int code, Intent intent);
}
