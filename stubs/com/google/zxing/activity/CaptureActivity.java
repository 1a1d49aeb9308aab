package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torrenor.kc.R;

/**
 * Stand-in for the zxing camera scan screen (com.google.zxing.activity.CaptureActivity). There is
 * no camera here: the screen shows a field for the code and a confirm button; confirming returns
 * RESULT_OK with the text under "qrcode_result", where the callers read the scanned code.
 */
public class CaptureActivity extends Activity {

    private static final String EXTRA_RESULT = "qrcode_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final EditText code = new EditText(this);
        code.setId(R.id.zxing_capture_code);
        code.setHint(R.string.zxing_capture_hint);
        code.setInputType(InputType.TYPE_CLASS_TEXT);
        root.addView(code);
        Button ok = new Button(this);
        ok.setId(R.id.zxing_capture_ok);
        ok.setText(R.string.zxing_capture_ok);
        ok.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, code.getText().toString()));
            finish();
        });
        root.addView(ok);
        setContentView(root);
    }
}
