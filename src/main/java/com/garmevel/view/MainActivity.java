/*
 * Home screen that turns navigation choices from a shared view model into launches of the matching
 * feature activities, and sets a custom font on its options menu. Tab values arrive through the
 * view model's LiveData, observed with this activity as lifecycle owner, so launches happen only
 * while it is active. Pressing back does not close the screen directly: it opens an exit dialog
 * that carries a banner ad, and the activity finishes only if the user confirms there.
 */
package com.garmevel.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.detail.binding.MenuActivityBinding;
import app.dialog.AdViewListener;
import app.dialog.DialogFactory;
import app.prefs.CustomTypefaceSpan;
import app.viewmodel.NavigationViewModel;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.garmevel.R;

public class MainActivity extends AppCompatActivity {

    /**
     * super.onBackPressed is not called, so back alone never finishes the activity; closing goes
     * through the dialog's confirm path instead.
     */
    @Override
    public void onBackPressed() {
        DialogFactory dialogFactory = new DialogFactory(MainActivity.this, findViewById(R.layout.activity_main));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dialogFactory.context);

        LayoutInflater inflater = (LayoutInflater) dialogFactory.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.custom_dialog_exit, dialogFactory.parent);
        dialogBuilder.setView(dialogView);

        // Both buttons route through the factory, which holds the reportListener assigned below;
        // clicks can only arrive after show, and by then that listener is set.
        dialogView.findViewById(R.id.CUSTOMDIALOG_BTN_YES).setOnClickListener(dialogFactory::onReportSend);
        dialogView.findViewById(R.id.CUSTOMDIALOG_BTN_NO).setOnClickListener(dialogFactory::onReportCancel);

        // A fresh banner is loaded each time the exit dialog opens, and its listener also receives
        // the factory.
        MaxAdView adView = dialogView.findViewById(R.id.ADS_BANNER);
        adView.setListener(new AdViewListener(dialogFactory, adView));
        adView.loadAd();

        final AlertDialog dialog = dialogBuilder.create();
        // A transparent window, so only the custom layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Confirm finishes the whole activity; cancel only closes the dialog and leaves the home
        // screen open.
        dialogFactory.reportListener = new DialogFactory.ReportListener() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The init callback is empty: this screen loads no ad at startup, and the exit dialog's
        // banner loads when the dialog is built.
        AppLovinSdk.initializeSdk(MainActivity.this, configuration -> {

        });

        NavigationViewModel viewModel = new ViewModelProvider(this).get(NavigationViewModel.class);
        MenuActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Each tab value opens its activity with the application context; any value outside these
        // five cases opens nothing.
        viewModel.tab.observe(this, tab -> {
            switch (tab) {
                case LICHSU:
                    startActivity(new Intent(this.getApplicationContext(), MainLichsu.class));
                    break;
                case TUVIETTAT:
                    startActivity(new Intent(this.getApplicationContext(), MainTuviettat.class));
                    break;
                case CHUTHICH:
                    startActivity(new Intent(this.getApplicationContext(), MainChuthich.class));
                    break;
                case YEUTHICH:
                    startActivity(new Intent(this.getApplicationContext(), MainYeuthich.class));
                    break;
                case TRATU:
                    startActivity(new Intent(this.getApplicationContext(), MainTratu.class));
                    break;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_menu, menu);

        // Each menu title is rewrapped in a span covering its full length, so the whole title
        // renders in the notoserif_regular font.
        for (int i = 0; i < menu.size(); i++) {
            Typeface customFont = ResourcesCompat.getFont(this, R.font.notoserif_regular);
            CharSequence title = menu.getItem(i).getTitle();
            SpannableString s = new SpannableString(title);
            s.setSpan(new CustomTypefaceSpan("", customFont), 0, s.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            menu.getItem(i).setTitle(s);
        }

        // Returning true makes the menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.MENU_ABOUT:
                startActivity(new Intent(MainActivity.this, MainAbout.class));
                break;
            case R.id.MENU_RATE:
                Intent rateIntent = new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW with the store page URL lets the system pick a handler, such as a
                // store app or a browser.
                rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garmevel"));
                startActivity(rateIntent);
                break;
        }

        // Both handled items still go on to super, whose result is returned, so this method never
        // consumes the event itself.
        return super.onOptionsItemSelected(item);
    }

}
