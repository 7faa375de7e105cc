// Stand-in for Google Play services' OssLicensesMenuActivity (play-services-oss-licenses), which
// can't be had here: a plain screen showing the licences of the libraries this build uses, read
// from res/raw/third_party_licenses.txt.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renveno.keyboardfonts.fonts.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Shows all licences as one scrolling text, unlike the Play services screen, which lists the
 * libraries and opens each licence on a tap.
 */
public class OssLicensesMenuActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.oss_licenses_title);
        TextView licensesText = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        licensesText.setPadding(padding, padding, padding, padding);
        licensesText.setText(readLicenses());
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(licensesText);
        setContentView(scrollView);
    }

    private String readLicenses() {
        try (InputStream in = getResources().openRawResource(R.raw.third_party_licenses)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
