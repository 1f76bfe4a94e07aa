// Stand-in for AppCompat's AppCompatActivity: a plain platform Activity.
package f;

public class q_2 extends android.app.Activity {
}
