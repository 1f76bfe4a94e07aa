// Stand-in for AppCompat's AlertDialog.Builder: a holds the params; create() builds a new dialog each call.
package f;

import android.content.Context;
import android.view.View;

public class m_2 {
    public final i_2 a = new i_2();

    public m_2(Context context) {
        a.context = context;
    }

    public m_2 setView(View view) {
        a.view = view;
        return this;
    }

    public m_2 setTitle(CharSequence title) {
        a.title = title;
        return this;
    }

    public n_2 create() {
        return new n_2(a);
    }
}
