/*
 * Shows the activity_intro layout and nothing else, with no state, listeners or navigation of its
 * own.
 */
package com.teltavik.completereader.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.teltavik.completereader.R;

public final class GrIntroActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
    }
}
