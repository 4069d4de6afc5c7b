/*
 * A sprite for one grid cell that knows its column and row and edits GameResources.toneMatrixArray
 * when dragged over. on and off fade the cell to black or back to white and track whether it is
 * selected, while shine gives the flash the timer triggers.
 */
package tr.com.aldato.alper.beatmachine;

import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class Tone extends Sprite {

	private int mSound;
	private boolean selected = false;
	private int mX;
	private int mY;
	private static Random rand = new Random();


	public Tone(int pX, int pY, Engine pEngine) {
		// Cells sit on a 32 by 38 pixel pitch: cell (15, 23) is at (480, 874).
		super(pX * 32, pY * 38,
				ResourceManager.getInstance().mToneTextureRegion[GameResources.beatImage], pEngine.getVertexBufferObjectManager());
		mSound = pX;
		mX=pX;
		mY=pY;
	}

	

	public void on() {
		ColorModifier colorModifier = new ColorModifier(0.15f, Color.WHITE, Color.BLACK);
		this.registerEntityModifier(colorModifier);
		selected = true;
	}

	public void off() {
		ColorModifier colorModifier = new ColorModifier(0.15f, Color.BLACK, Color.WHITE);
		this.registerEntityModifier(colorModifier);
		selected = false;

	}

	/**
	 * Fades yellow to black over 0.10 s while scaling to double size and back in two 0.05 s
	 * halves.
	 */
	public void shine() {
		ColorModifier colorModifier = new ColorModifier(0.10f, Color.YELLOW, Color.BLACK);
		ScaleModifier s1= new ScaleModifier(0.05f, 1.0f,2.0f);
		ScaleModifier s2= new ScaleModifier(0.05f, 2.0f,1.0f);
		SequenceEntityModifier sequenceEntityModifier= new SequenceEntityModifier(s1,s2);
		ParallelEntityModifier parallelEntityModifier= new ParallelEntityModifier(sequenceEntityModifier, colorModifier);
		
		this.registerEntityModifier(parallelEntityModifier);

	}

	private void play() {
		ResourceManager.getInstance().mToneSound[mSound].play();

	}

	@Override

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {

		// The down event fixes the drag mode from the first cell touched: starting on an empty
		// cell makes the drag turn cells on, starting on a selected one turns them off.
		if (pSceneTouchEvent.isActionDown() == true) {
			if (selected == false)
				GameResources.full= false;
			else
				GameResources.full= true;

		}
		// Only move events change a cell and its matrix entry.
		if (pSceneTouchEvent.isActionMove() == true) {

			if (GameResources.full== false) {
				on();
				GameResources.toneMatrixArray[mX][mY]= true;
			} else {
				off();
				GameResources.toneMatrixArray[mX][mY]= false;
			}

		}


		// Returning false leaves the event unconsumed, so the scene keeps offering it to other
		// touch areas.
		return false;
	}

}
