package com.teltavik.completereader.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.teltavik.completereader.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows the activity_intro layout and adds no behaviour of its own.
 */
public final class GrIntroActivity extends AppCompatActivity {
    public Map<Integer, View> views = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
    }
}
