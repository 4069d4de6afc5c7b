/*
 * Drives MainActivity under Robolectric the way a user does: touches are dispatched to the surface
 * view in camera units, the main looper's clock is advanced so the engine's frames and the step
 * timer run, accelerometer events go through the shadow sensor manager, and lifecycle calls go
 * through the activity controller. Results are read from static state shared with the app
 * (GameResources.toneMatrixArray, GameResources.speed, AdManager.mAdView) and from the activity's
 * tones grid and tonesOrder. Those statics outlive each test, so setUp resets them before it
 * builds the activity. The SoundPool shadow lets a played sound be matched to its asset file by
 * start offset.
 */
package tr.com.aldato.alper.beatmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SensorEventBuilder;

/** Each job as a user drives it: touches on the surface view, the looper's clock, the accelerometer, back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.RecordingSoundPool.class)
public class MainActivityTest {
	/** Gives each asset sound its offset in the package as its id, and records what plays. */
	@Implements(SoundPool.class)
	public static class RecordingSoundPool {
		/**
		 * Static and shared by every test, so setUp clears it. It holds sound ids in the order
		 * they were played.
		 */
		static final List<Integer> sPlayed = new ArrayList<>();

		@Implementation
		protected int load(AssetFileDescriptor pDescriptor, int pPriority) {
			// The id is the asset's byte offset in the package, so offset() can compute the id
			// that a column's sound should have.
			return (int) pDescriptor.getStartOffset();
		}

		@Implementation
		protected int play(int pSoundID, float pLeft, float pRight, int pPriority, int pLoop, float pRate) {
			sPlayed.add(pSoundID);
			// Returns a nonzero stream id, which is the success value of SoundPool.play.
			return 1;
		}
	}

	private SensorManager mSensorManager;
	private Sensor mAccelerometer;
	private ActivityController<MainActivity> mController;
	private MainActivity mActivity;
	private View mSurface;

	@Before
	public void setUp() {
		// The activity reads these statics as it starts, and earlier tests leave them changed, so
		// they are reset before setup(): an empty grid and speed 30.
		GameResources.toneMatrixArray = new boolean[GameResources.X][GameResources.Y];
		GameResources.speed = 30;
		RecordingSoundPool.sPlayed.clear();
		mSensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		mAccelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// Added before setup() so that a ShakeListener built while the activity starts finds an
		// accelerometer to register with.
		shadowOf(mSensorManager).addSensor(mAccelerometer);
		mController = Robolectric.buildActivity(MainActivity.class).setup();
		mActivity = mController.get();
		mSurface = mActivity.findViewById(R.id.SurfaceViewId);
	}

	/** A touch at a point of the 600 x 1024 camera, given in the surface view's pixels. */
	private void touch(int pAction, float pX, float pY) {
		// Scales camera units to view pixels, and Engine.onTouch scales them back, so every
		// coordinate in these tests is a point of the 600 x 1024 camera.
		mSurface.dispatchTouchEvent(MotionEvent.obtain(0, 0, pAction,
				pX * mSurface.getWidth() / 600f, pY * mSurface.getHeight() / 1024f, 0));
	}

	private void tap(float pX, float pY) {
		touch(MotionEvent.ACTION_DOWN, pX, pY);
		touch(MotionEvent.ACTION_UP, pX, pY);
	}

	/** Puts a finger down on a cell of the column and drags it over the rows to pToRow. */
	private void drag(int pColumn, int pFromRow, int pToRow) {
		// Uses a cell pitch of 32 by 38 camera units: column 3, row 5 puts the finger down at
		// (106, 200). The loop below also moves over the start row, because a down and up with no
		// move changes no cell.
		touch(MotionEvent.ACTION_DOWN, pColumn * 32 + 10, pFromRow * 38 + 10);
		for (int row = pFromRow; row <= pToRow; row++)
			touch(MotionEvent.ACTION_MOVE, pColumn * 32 + 15, row * 38 + 18);
		touch(MotionEvent.ACTION_UP, pColumn * 32 + 15, pToRow * 38 + 18);
	}

	private void idle(long pMillis) {
		// Runs every frame the stub Engine posts in that time, one per 16 ms, and with them the
		// scene's timer handlers.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillis));
	}

	private int setCells() {
		int count = 0;
		for (boolean[] column : GameResources.toneMatrixArray)
			for (boolean cell : column)
				count += cell ? 1 : 0;
		return count;
	}

	private Text tempoText() {
		// Depends on the order the activity attaches the scene's children: the third child holds
		// the tempo text as its first child.
		return (Text) tones(0, 0).getParent().getParent().getChildByIndex(2).getChildByIndex(0);
	}

	private Tone tones(int pColumn, int pRow) {
		return mActivity.tones[pColumn][pRow];
	}

	/** Steps the timer takes in one second. */
	private int stepsInASecond() {
		int before = mActivity.tonesOrder;
		idle(1000);
		// tonesOrder runs from 0 to 23 and wraps, so the difference is taken mod 24, and adding 24
		// keeps it non-negative. From 20 to 5 gives (5 - 20 + 24) % 24 = 9 steps. More than 23
		// steps in the second would be undercounted.
		return (mActivity.tonesOrder - before + 24) % 24;
	}

	private void shake(float pX, float pY, float pZ) {
		shadowOf(mSensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(mAccelerometer).setValues(new float[] { pX, pY, pZ }).setTimestamp(1).build());
	}

	@Test
	public void startShowsTheHintTheGridTheTempoAndTheBanner() {
		// Shown by the activity during setup().
		assertEquals("Shake to clear screen", ShadowToast.getTextOfLatestToast());
		Entity scene = tones(0, 0).getParent().getParent();
		assertTrue(scene instanceof Scene);
		for (int i = 0; i < 16; i++)
			for (int j = 0; j < 24; j++)
				assertSame(scene, tones(i, j).getParent().getParent());
		// 15 * 32 = 480 and 23 * 38 = 874, the same pitch that drag() uses.
		assertEquals(480f, tones(15, 23).getX(), 0f);
		assertEquals(874f, tones(15, 23).getY(), 0f);
		assertEquals("30", tempoText().getText().toString());
		assertNotNull(ResourceManager.getInstance().mInterstitialAd);
		ViewGroup root = mActivity.findViewById(R.id.rootViewGroup);
		// The banner is the root's second child, full width and at the bottom. The stub AdView
		// measures 50 dp high, which stays inside the quarter-height bound.
		View banner = root.getChildAt(1);
		assertSame(AdManager.mAdView, banner);
		assertEquals(root.getWidth(), banner.getWidth());
		assertEquals(root.getHeight(), banner.getBottom());
		assertTrue(banner.getHeight() < root.getHeight() / 4);
	}

	@Test
	public void dragFromAnOffCellSetsWhatItCrossesAndFromAnOnCellClearsIt() {
		// Starts on an off cell, so rows 5, 6 and 7 are turned on.
		drag(3, 5, 7);
		assertEquals(3, setCells());
		assertTrue(GameResources.toneMatrixArray[3][5] && GameResources.toneMatrixArray[3][6] && GameResources.toneMatrixArray[3][7]);
		idle(200);
		// After 200 ms the colour change has finished: an on cell's red is 0 and an off cell's red
		// is 1.
		assertEquals(0f, tones(3, 7).getColor().getRed(), 0f);

		// Starts on row 6, which is now on, so rows 6 and 7 are cleared and row 5 stays on.
		drag(3, 6, 7);
		assertEquals(1, setCells());
		assertTrue(GameResources.toneMatrixArray[3][5]);
		idle(200);
		assertEquals(1f, tones(3, 7).getColor().getRed(), 0f);
	}

	@Test
	public void timerPlaysEachRowsCellsAndWrapsAfterTheLastRow() throws Exception {
		drag(2, 0, 0);
		drag(5, 1, 1);
		drag(9, 23, 23);
		// The timing assumes 150 ms per step at speed 30, so 3800 ms holds 25 steps. Those steps
		// play rows 0, 1 and 23, then wrap and play row 0 again, which leaves tonesOrder at 1.
		idle(25 * 150 + 50);
		assertEquals(Arrays.asList(offset(2), offset(5), offset(9), offset(2)), RecordingSoundPool.sPlayed);
		assertEquals(1, mActivity.tonesOrder);
	}

	private int offset(int pColumn) throws Exception {
		// Column c plays asset sfx/(c + 1).mp3. Its offset is the id that RecordingSoundPool gave
		// it.
		try (AssetFileDescriptor descriptor = mActivity.getAssets().openFd("sfx/" + (pColumn + 1) + ".mp3")) {
			return (int) descriptor.getStartOffset();
		}
	}

	@Test
	public void upButtonSpeedsUpAndDownButtonSlowsDown() {
		// (540, 740) is the up button. One tap lowers speed to 29 and shows 31, so the shown tempo
		// is 60 minus speed.
		tap(540, 740);
		assertEquals("31", tempoText().getText().toString());
		assertEquals(29, GameResources.speed);
		for (int i = 0; i < 9; i++)
			tap(540, 740);
		// Ten taps in all bring speed to 20. The bounds of 9 and 7 steps leave slack for the 16 ms
		// frame rounding.
		assertTrue(stepsInASecond() >= 9);

		for (int i = 0; i < 10; i++)
			tap(540, 860);
		assertEquals("30", tempoText().getText().toString());
		assertTrue(stepsInASecond() <= 7);
	}

	@Test
	public void clearButtonClearsEveryCell() {
		drag(0, 0, 23);
		drag(15, 3, 4);
		// (540, 640) is the clear button.
		tap(540, 640);
		assertEquals(0, setCells());
		idle(200);
		assertEquals(1f, tones(0, 10).getColor().getRed(), 0f);
	}

	@Test
	public void strongShakeClearsAndAReadingAtRestDoesNot() {
		drag(4, 2, 5);
		// A reading of exactly 1 g, a device at rest, must not clear the grid.
		shake(0, 0, SensorManager.GRAVITY_EARTH);
		assertEquals(4, setCells());
		// About 2.7 g, which must clear every cell.
		shake(10, 2.5f * SensorManager.GRAVITY_EARTH, 0);
		assertEquals(0, setCells());
	}

	@Test
	public void pauseClearsAndTwoBacksWithinThreeSecondsExit() {
		drag(1, 1, 3);
		// Pausing a second MainActivity also clears the grid, because the grid is static and
		// shared.
		Robolectric.buildActivity(MainActivity.class).create().start().pause();
		assertEquals(0, setCells());
		drag(1, 1, 3);
		mController.pause();
		assertEquals(0, setCells());
		mController.resume();

		// Sets speed to 29, so the final check shows that finishing puts speed back to 30.
		tap(540, 740);
		idle(4000);
		mActivity.onBackPressed();
		// The first back only shows this toast. A second back 2 s later, within the 3 s window,
		// finishes the activity.
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(mActivity.isFinishing());
		idle(2000);
		mActivity.onBackPressed();
		assertTrue(mActivity.isFinishing());
		assertEquals(30, GameResources.speed);
	}

	@Test
	public void tempoStopsAtTwentyAndFifty() {
		// The 12 taps go past the limit. Speed stops at 20 (tempo 40), and below, 32 taps stop it
		// at 50 (tempo 10).
		for (int i = 0; i < 12; i++)
			tap(540, 740);
		assertEquals(20, GameResources.speed);
		assertEquals("40", tempoText().getText().toString());
		for (int i = 0; i < 32; i++)
			tap(540, 860);
		assertEquals(50, GameResources.speed);
		assertEquals("10", tempoText().getText().toString());
	}

	@Test
	public void tapWithoutAMoveChangesNoCell() {
		// (100, 100) falls on column 3, row 2. Neither this tap nor the tap on the cell drag() set
		// changes a cell, because only moves toggle cells.
		tap(100, 100);
		drag(3, 3, 3);
		tap(3 * 32 + 15, 3 * 38 + 18);
		assertEquals(1, setCells());
	}

	@Test
	public void bannerIsGreenOnlyWhileANetworkIsActive() {
		// Robolectric reports an active network by default, so the first activity's banner is
		// green.
		assertEquals(android.graphics.Color.rgb(160, 199, 116), ((ColorDrawable) AdManager.mAdView.getBackground()).getColor());
		ConnectivityManager connectivity = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// AdManager.mAdView is static, so after a new activity starts with no active network, the
		// banner read here is that activity's, with no background.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(AdManager.mAdView.getBackground());
	}
}
