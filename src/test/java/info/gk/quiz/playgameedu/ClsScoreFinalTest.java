/*
 * Exercises the score screen under Robolectric: what it shows from the intent's "Score" extra and
 * the stored "name" preference, and what its home and share buttons write back. Each test builds
 * the activity through open and reads labels through text. The "logiPrefs" preferences are the
 * shared state: tests seed them before opening and inspect them after clicks.
 */
package info.gk.quiz.playgameedu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClsScoreFinalTest {
    Context app = RuntimeEnvironment.getApplication();
    /**
     * The name assertions hold only if this is the file the activity reads and writes.
     */
    SharedPreferences prefs = app.getSharedPreferences("logiPrefs", Context.MODE_PRIVATE);

    ClsScoreFinal open(Intent intent) {
        // setup() runs create, start, resume and visible, so views exist and click listeners are
        // attached before any test touches them.
        return Robolectric.buildActivity(ClsScoreFinal.class, intent).setup().get();
    }

    String text(ClsScoreFinal activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsScoreAndSavedName() {
        prefs.edit().putString("name", "Asha").commit();
        ClsScoreFinal activity = open(new Intent().putExtra("Score", "5000"));
        assertEquals("Rs. 5000", text(activity, R.id.tvInr));
        assertEquals("Asha", text(activity, R.id.txtPlayerName));
    }

    @Test
    public void launcherOpensWithDefaults() {
        // A name of only spaces must display the fallback "Player Name 1", so a blank stored name
        // counts as missing.
        prefs.edit().putString("name", "  ").commit();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The app's launch entry is this activity, and opening it without a "Score" extra shows
        // "Rs. 0".
        assertEquals(ClsScoreFinal.class.getName(), launch.getComponent().getClassName());
        ClsScoreFinal activity = open(launch);
        assertEquals("Rs. 0", text(activity, R.id.tvInr));
        assertEquals("Player Name 1", text(activity, R.id.txtPlayerName));
    }

    @Test
    public void homeSavesNameUntrimmedAndCloses() {
        ClsScoreFinal activity = open(new Intent());
        activity.txtName.setText(" Ravi ");
        activity.btnHome.performClick();
        // The name is stored exactly as typed, spaces included.
        assertEquals(" Ravi ", prefs.getString("name", null));
        assertTrue(prefs.getBoolean("savelogin", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSavesNameAndOpensChooser() {
        ClsScoreFinal activity = open(new Intent().putExtra("Score", "320"));
        activity.txtName.setText("Mira");
        activity.btnShare.performClick();
        assertEquals("Mira", prefs.getString("name", null));
        // The started intent is the chooser, which wraps the ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The score appears with a space on each side, and the text ends with the app's package
        // id.
        assertTrue(text.contains(" 320 ") && text.endsWith("id=" + app.getPackageName()));
        // Unlike home, sharing leaves the activity open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void permissionNameIsFull() {
        assertEquals("info.gk.quiz.bestgkgame.permission.C2D_MESSAGE", Manifest.permission.C2D_MESSAGE);
    }
}
