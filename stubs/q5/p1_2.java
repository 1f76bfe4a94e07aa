// Stand-in for an immutable-list class of a published library.
package q5;

import java.util.ArrayList;

public class p1_2 extends ArrayList {
}
