// Stand-in for the Play Billing flow params: e the product params list.
package b2;

import java.util.List;

public final class i_2 {
    public boolean a;
    public String b;
    public String c;
    public c0.d_2 d;
    public List e;
    public List f;
    public boolean g;
}
