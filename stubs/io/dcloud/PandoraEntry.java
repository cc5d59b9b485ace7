package io.dcloud;

import android.app.Activity;

/** Stand-in for the DCloud app runtime's entry activity (the host program, not rebuilt here): it has nothing of its own. */
public class PandoraEntry extends Activity {
}
