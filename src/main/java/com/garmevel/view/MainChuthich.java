/*
 * Notes screen that builds styled text from a marked-up string resource and shows it under a
 * banner ad. onCreate parses the resource into a SpannableStringBuilder, stores it in the view
 * model and posts a COMPLETE status; the status observer registered just before then copies that
 * text into the TextView. The view model also carries this activity as its context and the
 * typeface used for every segment, so both must be set before parsing starts.
 */
package com.garmevel.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.detail.binding.NoteFragmentBinding;
import app.ui.listener.ChuThichAdListener;
import app.model.TypefaceHolder;
import app.prefs.CustomTypefaceSpan;
import app.viewmodel.SpannableViewModel;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.garmevel.R;

public class MainChuthich extends AppCompatActivity {

    public SpannableViewModel viewModel;
    public TextView contentText;

    /**
     * Called by the status observer; any status other than COMPLETE leaves the view untouched, and
     * viewModel.text must already hold the built text when COMPLETE arrives.
     */
    public void onStatusChanged(SpannableViewModel.Status status) {
        if (status == SpannableViewModel.Status.COMPLETE) {
            contentText.setText(viewModel.text);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_chuthich);
        viewModel = new ViewModelProvider(this).get(SpannableViewModel.class);
        DataBindingUtil.<NoteFragmentBinding>setContentView(this, R.layout.activity_main_chuthich)
                .setLifecycleOwner(this);

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        MaxAdView adView = findViewById(R.id.ADS_BANNER);
        adView.setListener(new ChuThichAdListener(this, adView));

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The banner loads only after the ad SDK reports that initialization finished.
        AppLovinSdk.initializeSdk(MainChuthich.this, configuration -> adView.loadAd());
        contentText = findViewById(R.id.CHUTHICH_TE_NOIDUNG);

        // Set before parsing, since the resource string is read through viewModel.context and the
        // font through viewModel.typefaceHolder.
        viewModel.context = this;
        viewModel.typefaceHolder.typeface = ResourcesCompat.getFont(this, R.font.hanuman_regular);
        // Registered before the postValue below, so the posted COMPLETE reaches this observer once
        // the activity is active.
        viewModel.status.observe(this, this::onStatusChanged);

        String content = viewModel.context.getResources().getString(R.string.strChuthichText_Noidung);
        TypefaceHolder typefaceHolder = viewModel.typefaceHolder;
        SpannableStringBuilder text = new SpannableStringBuilder();
        int length = content.length();
        StringBuilder segment = new StringBuilder();
        // '/' starts a new line (dropping any pending text); '1', '2' and '3' close
        // a bold, italic or plain segment respectively
        for (int i = 0; i < length; i++) {
            // Example: "Ab1cd/ef3" yields bold "Ab", then '/' adds a newline and discards "cd",
            // then plain "ef", giving "Ab\nef". Characters after the last marker are never
            // appended, and a literal 1, 2, 3 or / in the text is always read as a marker.
            switch (content.charAt(i)) {
                case '/': {
                    text.append("\n");
                    segment = new StringBuilder();
                    break;
                }
                case '1': {
                    String s = segment.toString();
                    SpannableString styled = new SpannableString(s);
                    // Each segment gets the held typeface over its full length; an empty segment,
                    // from two markers in a row, gets zero-length spans and adds nothing visible.
                    styled.setSpan(new CustomTypefaceSpan(s, typefaceHolder.typeface), 0, s.length(), 0);
                    // Bold is layered on top of the custom typeface span.
                    styled.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), 0);
                    text.append(styled);
                    segment = new StringBuilder();
                    break;
                }
                case '2': {
                    String s = segment.toString();
                    SpannableString styled = new SpannableString(s);
                    styled.setSpan(new CustomTypefaceSpan(s, typefaceHolder.typeface), 0, s.length(), 0);
                    styled.setSpan(new StyleSpan(Typeface.ITALIC), 0, s.length(), 0);
                    text.append(styled);
                    segment = new StringBuilder();
                    break;
                }
                case '3': {
                    String s = segment.toString();
                    SpannableString styled = new SpannableString(s);
                    // Plain segments get only the typeface, with no style span.
                    styled.setSpan(new CustomTypefaceSpan(s, typefaceHolder.typeface), 0, s.length(), 0);
                    text.append(styled);
                    segment = new StringBuilder();
                    break;
                }
                default: {
                    segment.append(content.charAt(i));
                    break;
                }
            }
        }
        // Stored before the status is posted, so onStatusChanged never reads a text that is not
        // yet set.
        viewModel.text = text;
        // postValue hands the value to the main thread later, so the TextView updates after
        // onCreate returns rather than inside it.
        viewModel.status.postValue(SpannableViewModel.Status.COMPLETE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen, returning to the activity below it.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
