/*
 * Creates the activity's one PdfExportHandler in onCreate and exposes it in a public field, which
 * the export tests use to start exports.
 */
package com.guanshangyun.clipora;

import android.app.Activity;
import android.os.Bundle;

import pdf.export.PdfExportHandler;

public class MainActivity extends Activity {
    public PdfExportHandler pdfExportHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pdfExportHandler = new PdfExportHandler(this);
    }
}
