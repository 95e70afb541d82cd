package com.guanshangyun.clipora;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.K_2;

public class MainActivity extends Activity {
    public K_2 pdfExportHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pdfExportHandler = new K_2(this);
    }
}
