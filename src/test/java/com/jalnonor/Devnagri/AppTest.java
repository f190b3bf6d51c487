/*
 * Robolectric tests that drive the app as a person would: start screen to a grid, grid cell to a
 * card, card buttons and keys to other cards. The tap helper sends touches through the window and
 * advances the main looper, and follow then builds the activity that the previous one asked to
 * start; open and card chain the two. The tests check images by their resource ids, the sound
 * player's state, and the static position fields that the grids and cards share.
 */
package com.jalnonor.Devnagri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Each source is given 5000 ms, so the six-second idle in turns outlasts any sound.
	 */
	@Before
	public void sounds() {
		// A real sound file has a length on a phone; the fake player is told one.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(5000, 0));
	}

	/** A finger down and up on the middle of v, sent through the window as a touch would be. */
	static void tap(View v) {
		// Runs pending main-thread work first, so v has been laid out and has its size and place.
		shadowOf(Looper.getMainLooper()).idle();
		int[] xy = new int[2];
		v.getLocationInWindow(xy);
		// A view at (100, 200) that is 80 by 40 is touched at (140, 220).
		float x = xy[0] + v.getWidth() / 2f, y = xy[1] + v.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		// The touch goes to the root view, so the view hierarchy picks the target by position, the
		// same as a real touch.
		v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		// Advancing 300 ms lets the click, and any work it posts, run before the caller checks the
		// results.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	/** Starts the activity that from has asked for, as the system would. */
	static <T extends Activity> T follow(Activity from, Class<T> expected) {
		// Takes the next recorded start request off the list, so each request can be followed only
		// once.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		// setup takes the activity through create, start and resume and makes it visible, so its
		// views get laid out.
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	static int shownRes(ImageView v) {
		// Robolectric records which resource a drawable was made from, so images are compared by
		// their R.drawable id.
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	static <T extends Activity> T open(Class<T> grid) {
		Firstscr first = Robolectric.setupActivity(Firstscr.class);
		// Any class other than Devnagri is reached through the num button.
		tap(first.findViewById(grid == Devnagri.class ? R.id.vern : R.id.num));
		return follow(first, grid);
	}

	@Test
	public void startScreenOpensBothGrids() {
		// follow checks that vern asks for Devnagri and num for DevNum.
		open(Devnagri.class);
		open(DevNum.class);
	}

	/** The grid, opened from the start screen, holds count thumbnails and shows thumb in cell 3. */
	static GridView holds(Class<? extends Activity> grid, int count, int thumb) {
		GridView g = open(grid).findViewById(R.id.myGrid);
		assertEquals(count, g.getAdapter().getCount());
		// At setup the grid shows item 0 first, so child 3 is the fourth thumbnail.
		assertEquals(thumb, shownRes((ImageView) g.getChildAt(3)));
		return g;
	}

	@Test
	public void lettersGridOpensTheTappedLetter() {
		holds(Devnagri.class, 49, R.drawable.sdev_04);
		Flip3d card = card(Devnagri.class, Flip3d.class, 3);
		assertEquals(3, Devnagri.pos);
		assertEquals(R.drawable.dev_04, shownRes(card.findViewById(R.id.ImageView01)));
	}

	@Test
	public void lettersGridColumnsFollowTheWidthBands() {
		// Each row is {width in dp, expected columns, expected column width}; 419/420 and 650/651
		// sit on either side of a band edge.
		int[][] bands = {{419, 3, 130}, {420, 5, 90}, {650, 5, 90}, {651, 5, 120}};
		for (int[] band : bands) {
			// The qualifiers are set before the activity is built, so resources for that width are
			// picked.
			RuntimeEnvironment.setQualifiers("w" + band[0] + "dp-h900dp-mdpi");
			GridView g = Robolectric.setupActivity(Devnagri.class).findViewById(R.id.myGrid);
			assertEquals("columns at " + band[0], band[1], g.getNumColumns());
			assertEquals("column width at " + band[0], band[2], g.getRequestedColumnWidth());
		}
	}

	@Test
	public void digitsGridOpensTheTappedDigitInTwoColumns() {
		assertEquals(2, holds(DevNum.class, 10, R.drawable.sndev_04).getNumColumns());
		Flip3dnum card = card(DevNum.class, Flip3dnum.class, 3);
		assertEquals(3, DevNum.pos1);
		assertEquals(R.drawable.devn_04, shownRes(card.findViewById(R.id.ImageView01)));
	}

	@Test
	public void aboutUsFromEitherGridShowsAndDismisses() {
		for (Activity grid : new Activity[] {open(Devnagri.class), open(DevNum.class)}) {
			// Acts as if the options-menu item icontext had been chosen.
			grid.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.icontext, 0);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			assertEquals("About Us", shadowOf(dialog).getTitle().toString());
			assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Samplesoft"));
			tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
			assertFalse(dialog.isShowing());
		}
	}

	/** Opens the grid from the start screen and taps cell i, as a person reaches a card. */
	static <T extends Activity> T card(Class<? extends Activity> grid, Class<T> card, int i) {
		Activity g = open(grid);
		// tap idles first, so the grid has its children before getChildAt.
		tap(((GridView) g.findViewById(R.id.myGrid)).getChildAt(i));
		return follow(g, card);
	}

	/** A tap on the front sounds and turns to the back; a tap on the shown back turns to the front. */
	static void turns(Activity card, MediaPlayer mp, int front, int back, int sound) {
		ImageView image1 = card.findViewById(R.id.ImageView01), image2 = card.findViewById(R.id.ImageView02);
		ShadowMediaPlayer player = shadowOf(mp);
		assertEquals(front, shownRes(image1));
		assertEquals(back, shownRes(image2));
		assertEquals(View.GONE, image2.getVisibility());
		assertEquals(sound, player.getSourceResId());
		// Side 0 taps the front while image2 is gone; side 1 taps image2, which the first turn
		// made visible.
		for (int side = 0; side < 2; side++) {
			tap(side == 0 ? image1 : image2);
			// After side 0 the sound has run past its 5000 ms, so STARTED on side 1 shows that the
			// back tap also plays it.
			assertEquals(State.STARTED, player.getState());
			// Six seconds outlasts both the sound and the turn, so the checks below see the
			// settled state.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
			assertEquals(side == 0 ? View.VISIBLE : View.GONE, image2.getVisibility());
			assertEquals(View.VISIBLE, image1.getVisibility());
		}
	}

	@Test
	public void letterCardTurnsWithItsSound() {
		Flip3d card = card(Devnagri.class, Flip3d.class, 6);
		turns(card, card.mp, R.drawable.dev_07, R.drawable.devm_07, R.raw.deva_07);
	}

	@Test
	public void digitCardTurnsWithItsSound() {
		Flip3dnum card = card(DevNum.class, Flip3dnum.class, 2);
		turns(card, card.mp, R.drawable.devn_03, R.drawable.devnm_03, R.raw.devna_03);
	}

	/** Previous from the first, Next from the last, then one plain step each way; the old card lets go of its sound. */
	static void steps(Activity card, int[] fronts) {
		// Starting from card 0: Previous wraps to the last card, Next wraps back to the first,
		// then Next goes to the second and Previous returns to the first.
		int[] buttons = {R.id.prevButton, R.id.nextButton, R.id.nextButton, R.id.prevButton};
		for (int i = 0; i < buttons.length; i++) {
			// The player is read before the tap, because the step replaces card with a new
			// activity.
			MediaPlayer mp = card instanceof Flip3d ? ((Flip3d) card).mp : ((Flip3dnum) card).mp;
			tap(card.findViewById(buttons[i]));
			assertTrue(card.isFinishing());
			assertEquals(State.END, shadowOf(mp).getState());
			card = follow(card, card.getClass());
			// The new card is a fresh activity of the same class, so its front image shows where
			// the step landed.
			assertEquals(fronts[i], shownRes(card.findViewById(R.id.ImageView01)));
		}
	}

	@Test
	public void letterCardStepsAndWraps() {
		steps(card(Devnagri.class, Flip3d.class, 0),
				new int[] {R.drawable.dev_49, R.drawable.dev_01, R.drawable.dev_02, R.drawable.dev_01});
		// The shared index follows the steps, so after the final Previous it is back at 0.
		assertEquals(0, Devnagri.pos);
	}

	@Test
	public void digitCardStepsAndWraps() {
		steps(card(DevNum.class, Flip3dnum.class, 0),
				new int[] {R.drawable.devn_10, R.drawable.devn_01, R.drawable.devn_02, R.drawable.devn_01});
		assertEquals(0, DevNum.pos1);
	}

	static void press(Activity card, int keyCode) {
		card.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		card.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		// Runs any work that the key handling posted to the main thread.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backAndBackslashReleaseTheSoundAndBackClosesTheCard() {
		Flip3d letter = card(Devnagri.class, Flip3d.class, 1);
		MediaPlayer sound = letter.mp;
		// Backslash releases the sound but leaves the card open; Back, below, does both.
		press(letter, KeyEvent.KEYCODE_BACKSLASH);
		assertEquals(State.END, shadowOf(sound).getState());
		assertFalse(letter.isFinishing());
		Flip3dnum digit = card(DevNum.class, Flip3dnum.class, 1);
		press(digit, KeyEvent.KEYCODE_BACK);
		assertEquals(State.END, shadowOf(digit.mp).getState());
		assertTrue(digit.isFinishing());
	}
}
