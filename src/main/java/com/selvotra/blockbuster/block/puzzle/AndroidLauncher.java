/*
 * Hosts the puzzle game on Android: onCreate builds a PuzzleGame view into the adContainer layout,
 * opens the "blockpuzzlejewel" preferences and copies the stored normal and timed best scores into
 * the static PuzzleScreen fields. The game and this activity share those static fields. onPause,
 * the exit dialog and the submit methods write a best back under its key only when it is higher
 * than the stored one. Ad requests that reach the activity through LauncherCallbacks go to an
 * AdManager built last in onCreate. Until it exists they report no ad or do nothing.
 */
package com.selvotra.blockbuster.block.puzzle;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import c.a.a.q;

public class AndroidLauncher extends c.a.a.u.a.a_2 implements LauncherCallbacks {

	AdManager adManager;
	RelativeLayout adContainer;
	q prefs;


	/**
	 * Writes 0 under each key that prefs.b reports as missing and flushes each write, so the reads
	 * in onCreate start from a defined value on first launch.
	 */
	private void initHighScores() {
		if (!prefs.b("highScore")) {
			prefs.a("highScore",0);
            prefs.flush();
		}
		if (!prefs.b("timeModehighScore")) {
			prefs.a("timeModehighScore", 0);
            prefs.flush();
		}
	}

	@Override
	public void setInterstitialDelay(long seconds) {

	}

	@Override
	public void share() {
		// Offers the store page address as plain text through the system chooser, leaving the
		// choice of target app to the user.
		String link = "https://play.google.com/store/apps/details?id="+ getApplicationContext().getPackageName();
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");

		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Block puzzle jewel (Open it in Google Play Store to Download the Application)");
		sendIntent.putExtra(Intent.EXTRA_TEXT, link);
		startActivity(Intent.createChooser(sendIntent, "Share via"));
	}

	@Override
	public void submitScore(int score) {
		// As onPause: the stored best only rises.
		if (prefs.c("highScore") < score) {
			prefs.a("highScore", score);
			prefs.flush();
		}
	}

	@Override
	public void submitTimedScore(int score) {
		// Same rule as submitScore, applied to the timed mode key.
		if (prefs.c("timeModehighScore") < score) {
			prefs.a("timeModehighScore", score);
			prefs.flush();
		}
	}

	@Override
	public void setBannerRefresh(long delay) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// While menuShown is false, the back key does nothing at all.
		if (PuzzleGame.menuShown) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			builder.setTitle("Do you Want to Exit?");
			builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Both in-memory bests are written back before exiting, with the same checks
					// as onPause, because killProcess below ends the app straight after this
					// handler.
					int currentHighscore = prefs.c("highScore");
					if (currentHighscore < PuzzleScreen.bestScore) {
						prefs.a("highScore",PuzzleScreen.bestScore);
                        prefs.flush();
					}
					currentHighscore = prefs.c("timeModehighScore");
					if (currentHighscore < PuzzleScreen.bestTimedScore) {
						prefs.a("timeModehighScore",PuzzleScreen.bestTimedScore);
                        prefs.flush();
					}
					c.a.a.i.a.h();
					finish();
					// finish only closes this activity; killProcess then ends the whole process.
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			});
			builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});
			builder.show();
		}

	}

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.actvity_main);
		StoreLink.initStoreUrl(getApplicationContext());
		c.a.a.u.a.c_2 config = new c.a.a.u.a.c_2();
		config.h = false;
		config.j = false;
		config.n = true;
		config.g = 2;
		config.r = true;

		// The game view goes into the same container that AdManager is later given.
		adContainer = findViewById(R.id.add);
		View gameView = J(new PuzzleGame(this), config);
		adContainer.addView(gameView);

		// prefs is assigned only after the game view is created, and initHighScores must run
		// before the reads below.
		prefs = c.a.a.i.a.i("blockpuzzlejewel");
		initHighScores();

		PuzzleScreen.bestScore = prefs.c("highScore");
		PuzzleScreen.bestTimedScore = prefs.c("timeModehighScore");
		// A best above 10 in either mode sets boardReady; for example, stored bests 4 and 12 set
		// it, while 4 and 10 do not.
		if(PuzzleScreen.bestScore>10 || PuzzleScreen.bestTimedScore>10){
			PuzzleScreen.boardReady = true;
		}

		// adManager stays null until this line, which is why the ad methods below check it.
		adManager = new AdManager(this, adContainer);

	}

	@Override
	public String getStoreUrl() {
		return StoreLink.storeUrl;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pushes the in-memory bests back when they are larger, so scores from this session are
		// stored when the app goes to the background.
		int currentHighscore = prefs.c("highScore");
		if(currentHighscore < PuzzleScreen.bestScore){
			prefs.a("highScore",PuzzleScreen.bestScore);
            prefs.flush();
		}
		currentHighscore = prefs.c("timeModehighScore");
		if(currentHighscore < PuzzleScreen.bestTimedScore){
			prefs.a("timeModehighScore",PuzzleScreen.bestTimedScore);
            prefs.flush();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public boolean hasRewardedAd() {
		// Returns false instead of failing when onCreate has not yet created adManager.
		return (adManager!=null) && adManager.isRewardAdLoaded();
	}

	@Override
	public void showRewardedAd() {
		if(adManager!=null) adManager.showRewardAd();
	}

	@Override
	public void showInterstitial() {
		if(adManager!=null) adManager.showFullPageAd();
	}
}
