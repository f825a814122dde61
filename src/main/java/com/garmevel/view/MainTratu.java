/*
 * Shows a searchable word list read from the TUVUNG table, with a banner ad above it, and moves
 * through the list in response to view-model events. In onCreate, data binding and the ad SDK are
 * set up first; then a Room Flowable runs the word query on the IO scheduler and delivers each
 * result on the main thread to a TratuSubscriber built from this activity. Typing in the search
 * box rebuilds the adapter's visibleItems from its full items list. Events from
 * viewModel.eventLiveData go to scrollToSection, which scrolls to a stored position or opens a
 * word-selection dialog. The subscription lives in disposables until onDestroy.
 */
package com.garmevel.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.adapter.TranslateAdapter;
import app.detail.binding.LookupFragmentBinding;
import app.data.dao.WordDaoImpl;
import app.data.dao.WordListTask;
import app.dialog.DialogFactory;
import app.model.WordSummary;
import app.prefs.AppPrefs;
import app.ui.listener.AdViewListener;
import app.ui.listener.TratuSelectListener;
import app.ui.listener.TratuSubscriber;
import app.viewmodel.WordListViewModel;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.garmevel.R;
import com.garmevel.database.database.DictionaryDataBase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MainTratu extends AppCompatActivity
{
	public WordListViewModel viewModel;
	public LookupFragmentBinding binding;
	public RecyclerView wordList;
	public EditText searchInput;
	/**
	 * Read by the search filter; filtering does nothing while this is null.
	 */
	public TranslateAdapter adapter;
	/**
	 * Holds the database subscription so onDestroy can cancel it.
	 */
	public CompositeDisposable disposables;
	/**
	 * Index into viewModel.scrollIds used by event ordinal 9; it starts at 0 and no code in this
	 * class changes it.
	 */
	public int sectionIndex = 0;

	@Override
	public void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_tratu);

		// Writes 0 under the "ads" key every time the activity is created.
		AppPrefs.getInstance().put("ads", 0);
		viewModel = new ViewModelProvider(this).get(WordListViewModel.class);

		// The binding inflates the layout again and becomes the content view, so the views found
		// by later findViewById calls are the bound ones.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_main_tratu);
		binding.setLifecycleOwner(this);
		binding.setViewModel(viewModel);
		// The application context outlives this activity, so the view model can keep it without
		// holding the activity; the database lookup below depends on it being set first.
		viewModel.context = getApplicationContext();

		setSupportActionBar(findViewById(R.id.toolbar));
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);

		//region [ WIDGET : MAX_BANNER ]
		MaxAdView maxBannerView = binding.adBanner;
		// Ad events for the banner go to an AdViewListener built with this activity and the view.
		maxBannerView.setListener(new AdViewListener(this, maxBannerView));
		AppLovinSdk.getInstance(this).setMediationProvider("max");
		AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener()
		{
			@Override
			public void onSdkInitialized ( AppLovinSdkConfiguration sdkConfiguration )
			{
				// The banner is loaded from the initialization callback, so the request is made
				// only after the SDK reports it is ready.
				maxBannerView.loadAd();
			}
		});
		//endregion

		//region [ UI: RECYCLER ]
		wordList = findViewById(R.id.TRATU_LIST);
		wordList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		//endregion

		//region [ UI: FILTER ]
		searchInput = findViewById(R.id.TRATU_TE_TIMKIEM);
		// Only onTextChanged does any work; the other two callbacks are empty.
		searchInput.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged ( CharSequence s, int start, int count, int after )
			{

			}

			@Override
			public void onTextChanged ( CharSequence s, int start, int before, int count )
			{
				TranslateAdapter currentAdapter = MainTratu.this.adapter;
				if (currentAdapter != null)
				{
					String query = s.toString();
					// This clears the previous visible list object before a new list replaces it,
					// so nothing else keeps a reference to stale results.
					currentAdapter.visibleItems.clear();
					ArrayList<WordSummary> list = new ArrayList<>();
					currentAdapter.visibleItems = list;
					if (query == null)
					{
						list.addAll(currentAdapter.items);
					}
					else
					{
						// keep only the words containing the typed text
						for (WordSummary word : currentAdapter.items)
						{
							// The match is a case-sensitive substring test: "ab" keeps "cab" but
							// drops "Abc". An empty query matches every title, so clearing the box
							// shows all items again.
							if (word.title.contains(query))
							{
								currentAdapter.visibleItems.add(word);
							}
						}
					}
					// Every keystroke rebinds the whole list rather than reporting individual
					// changes.
					currentAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void afterTextChanged ( Editable s )
			{

			}
		});
		//endregion

		viewModel.dictionaryDatabase = DictionaryDataBase.getInstance(viewModel.context);
		disposables = new CompositeDisposable();

		TratuSubscriber subscription = new TratuSubscriber(this);
		// The subscriber is added before subscribing, so disposing the composite also stops the
		// stream.
		disposables.add(subscription);

		WordDaoImpl dao = (WordDaoImpl) viewModel.dictionaryDatabase.wordDao();
		// The query has no bind arguments, so the acquired statement is given 0 parameters.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select ID, TENTU From TUVUNG", 0);
		// Passing "TUVUNG" as the observed table makes Room run WordListTask again and emit a new
		// list whenever that table changes. The false flag means the query does not run inside a
		// transaction.
		RxRoom.createFlowable(dao.__db, false, new String[]{"TUVUNG"}, new WordListTask(dao, query))
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(subscription);

		// LiveData calls scrollToSection on the main thread, and only while this activity is at
		// least started.
		viewModel.eventLiveData.observe(this, this::scrollToSection);
	}

	@Override
	public void onDestroy ( )
	{
		super.onDestroy();
		// Cancels the database Flowable so no further lists are delivered to a destroyed activity.
		disposables.dispose();
	}

	/**
	 * Dispatches on the enum's ordinal, so reordering the Event constants changes which branch
	 * runs. For ordinals 0–7, the entry with the same index in wordIds becomes the adapter
	 * position, shown at the top of the list with offset 0. For example, ordinal 3 scrolls to
	 * wordIds.get(3). Each branch needs wordIds to have at least ordinal + 1 entries.
	 */
	public void scrollToSection ( WordListViewModel.Event event )
	{
		switch (event.ordinal())
		{
		case 0:
			((LinearLayoutManager) wordList.getLayoutManager())
				.scrollToPositionWithOffset(viewModel.wordIds.get(0), 0)
			;
			break;

		case 1:
			((LinearLayoutManager) wordList.getLayoutManager())
				.scrollToPositionWithOffset(viewModel.wordIds.get(1), 0)
			;
			break;

		case 2:
			((LinearLayoutManager) wordList.getLayoutManager())
				.scrollToPositionWithOffset(viewModel.wordIds.get(2), 0)
			;
			break;

		case 3:
			((LinearLayoutManager) wordList.getLayoutManager())
				.scrollToPositionWithOffset(viewModel.wordIds.get(3), 0)
			;
			break;

		case 4:
			((LinearLayoutManager) wordList.getLayoutManager())
				.scrollToPositionWithOffset(viewModel.wordIds.get(4), 0)
			;
			break;

		case 5:
			((LinearLayoutManager) wordList.getLayoutManager())
				.scrollToPositionWithOffset(viewModel.wordIds.get(5), 0)
			;
			break;

		case 6:
			((LinearLayoutManager) wordList.getLayoutManager())
				.scrollToPositionWithOffset(viewModel.wordIds.get(6), 0)
			;
			break;

		case 7:
			((LinearLayoutManager) wordList.getLayoutManager())
				.scrollToPositionWithOffset(viewModel.wordIds.get(7), 0)
			;
			break;

		case 8:
			// Ordinal 8 opens a dialog with a grid of word buttons instead of scrolling.
			DialogFactory dialogFactory = new DialogFactory(
				this, findViewById(R.layout.activity_main_tratu)
			);
			final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(dialogFactory.context);
			LayoutInflater inflater = (LayoutInflater) dialogFactory.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The dialog uses the custom selection layout, and the builder takes its context from
			// the factory.
			View alertLayout = inflater.inflate(R.layout.custom_dialog_select_words, dialogFactory.parent);

			dialogBuilder.setView(alertLayout);

			// <editor-fold defaultstate="collapsed" desc=" word buttons ">
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_11).setOnClickListener(dialogFactory::onMenuAction1);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_12).setOnClickListener(dialogFactory::onMenuAction2);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_13).setOnClickListener(dialogFactory::onMenuAction3);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_14).setOnClickListener(dialogFactory::onMenuAction4);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_15).setOnClickListener(dialogFactory::onMenuAction5);

			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_21).setOnClickListener(dialogFactory::onMenuAction6);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_22).setOnClickListener(dialogFactory::onMenuAction7);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_23).setOnClickListener(dialogFactory::onMenuAction8);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_24).setOnClickListener(dialogFactory::onMenuAction9);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_25).setOnClickListener(dialogFactory::onMenuAction10);

			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_31).setOnClickListener(dialogFactory::onMenuAction11);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_32).setOnClickListener(dialogFactory::onMenuAction12);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_33).setOnClickListener(dialogFactory::onMenuAction13);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_34).setOnClickListener(dialogFactory::onMenuAction14);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_35).setOnClickListener(dialogFactory::onMenuAction15);

			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_41).setOnClickListener(dialogFactory::onMenuAction16);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_42).setOnClickListener(dialogFactory::onMenuAction17);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_43).setOnClickListener(dialogFactory::onMenuAction18);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_44).setOnClickListener(dialogFactory::onMenuAction19);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_45).setOnClickListener(dialogFactory::onMenuAction20);

			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_51).setOnClickListener(dialogFactory::onMenuAction21);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_52).setOnClickListener(dialogFactory::onMenuAction22);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_53).setOnClickListener(dialogFactory::onMenuAction23);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_54).setOnClickListener(dialogFactory::onMenuAction24);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_55).setOnClickListener(dialogFactory::onMenuAction25);

			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_61).setOnClickListener(dialogFactory::onMenuAction26);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_62).setOnClickListener(dialogFactory::onMenuAction27);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_63).setOnClickListener(dialogFactory::onMenuAction28);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_64).setOnClickListener(dialogFactory::onMenuAction29);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_65).setOnClickListener(dialogFactory::onMenuAction30);

			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_71).setOnClickListener(dialogFactory::onMenuAction31);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_72).setOnClickListener(dialogFactory::onMenuAction32);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_73).setOnClickListener(dialogFactory::onMenuAction33);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_74).setOnClickListener(dialogFactory::onMenuAction34);
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_TE_75).setOnClickListener(dialogFactory::onMenuAction35);

			// The close button goes to the factory's onMenuClose handler rather than to a builder
			// button.
			alertLayout.findViewById(R.id.CUSTOMDIALOG_WORDS_BTN_CLOSE).setOnClickListener(dialogFactory::onMenuClose);
			// </editor-fold>

			final AlertDialog dialog = dialogBuilder.create();

			// background
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			// show
			dialog.show();

			// The listener gets this activity and the same AlertDialog instance that was just
			// shown, so it can act on that dialog.
			dialogFactory.actionTarget = new TratuSelectListener(this, dialog);

			break;

		// Ordinal 9 scrolls using a second list, scrollIds, indexed by sectionIndex instead of by
		// the ordinal.
		case 9:
			((LinearLayoutManager) wordList.getLayoutManager())
				.scrollToPositionWithOffset(viewModel.scrollIds.get(sectionIndex), 0)
			;
			break;

		default:
			// Any other ordinal is ignored.
			break;
		}
	}

	@Override
	public boolean onOptionsItemSelected ( MenuItem item )
	{
		// The up arrow enabled in onCreate closes this screen; the item is still passed to the
		// superclass, and its result is returned.
		if (item.getItemId() == android.R.id.home)
		{
			finish();
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Shows the factory's error dialog over the given activity, with a transparent window
	 * background.
	 */
	public static void showBlockingDialog ( MainTratu activity )
	{
		DialogFactory dialogFactory = new DialogFactory(
			activity, activity.findViewById(R.layout.activity_main_tratu)
		);
		final Dialog dialog = dialogFactory
			.buildErrorDialog()
			.create();

		// background
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// show
		dialog.show();

		// not cancelable
		dialog.setCancelable(false);

		// event: cancel callback
		dialogFactory.errorListener = activity::finish;
	}
}
