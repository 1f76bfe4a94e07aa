package compat;

/** The program's base activity. */
public class CompatActivity extends f.q_2 {
}
