/*
 * Shows the final quiz winnings and lets the player keep a display name before leaving or sharing
 * the result. onCreate reads the score from the launching intent, fills the views and wires two
 * buttons. Both buttons store the name and a saved-login flag in the private "logiPrefs"
 * preferences with a synchronous commit; Home then closes the screen, and Share opens a share
 * chooser. The media player created here is released in onDestroy.
 */
package info.gk.quiz.playgameedu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ClsScoreFinal extends Activity {

    EditText txtName;
    TextView tvInr;
    Button btnHome,
            btnShare;

    String QType = "";
    String Score = "";


    private SharedPreferences loginPref;
    private SharedPreferences.Editor prefs;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws an
        // exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_score_final);

        // A missing extras bundle makes getExtras return null, so the catch falls back to "0"; a
        // bundle without the key yields null instead.
        try {
            Score = getIntent().getExtras().getString("Score");
        } catch (Exception e) {
            Score = "0";
        }
        loginPref = getSharedPreferences("logiPrefs", Context.MODE_PRIVATE);
        prefs = loginPref.edit();
        player = MediaPlayer.create(this, R.raw.sound);

        btnHome = findViewById(R.id.btnHome);
        btnShare = findViewById(R.id.btnShare);

        tvInr = findViewById(R.id.tvInr);
        // For example, a Score extra of "5000" is shown as "Rs. 5000".
        tvInr.setText("Rs. " + Score);
        txtName = findViewById(R.id.txtPlayerName);
        // Prefills the name stored on an earlier visit; an empty or whitespace-only value is
        // replaced by a default label.
        txtName.setText(loginPref.getString("name", ""));
        if (txtName.getText().toString().trim().length() == 0) {
            txtName.setText("Player Name 1");
        }

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefs.putBoolean("savelogin", true);
                prefs.putString("name", txtName.getText().toString());
                // commit writes synchronously, so the name is stored before finish closes the
                // activity.
                prefs.commit();
                finish();
            }
        });


        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefs.putBoolean("savelogin", true);
                prefs.putString("name", txtName.getText().toString());
                prefs.commit();
                // Saving first keeps an edited name even if the player never presses Home.
                shareIt(Score);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // MediaPlayer.create returns null when the sound cannot be loaded, so release is guarded.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }


    /**
     * Builds a plain-text message embedding the given amount and a store link derived from this
     * app's package name.
     */
    private void shareIt(String _Msg) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "KBC Quiz Game");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Hello ! I won " + _Msg + " in Quiz Game. It comes with new questions. click here to install https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
}
