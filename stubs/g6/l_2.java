// Stand-in for a Firebase Storage helper: w gives a bucket address ("gs://name") as a Uri.
package g6;

import android.net.Uri;

import java.io.UnsupportedEncodingException;

public final class l_2 {
    public static Uri w(String address) throws UnsupportedEncodingException {
        return Uri.parse(address);
    }
}
