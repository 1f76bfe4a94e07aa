package compat;

import androidx.appcompat.app.AppCompatActivity;

/** The program's base activity. */
public class CompatActivity extends AppCompatActivity {
}
