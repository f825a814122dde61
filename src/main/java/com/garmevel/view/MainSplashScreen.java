/*
 * Launch screen that shows its layout only long enough to start the main activity, then finishes
 * so that back never returns to it.
 */
package com.garmevel.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garmevel.R;

public class MainSplashScreen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_splash_screen);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

}
