/*
 * Loads and holds the app's shared media through a lazily created singleton: tone and button
 * textures, the sixteen tone sounds, two sizes of one font, and the interstitial ad object.
 * MainActivity calls the three load methods during resource creation, and Tone, the timer and the
 * text helper read the loaded fields afterwards, so the fields are null until then.
 */
package tr.com.aldato.alper.beatmachine;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;

public class ResourceManager {


	private ResourceManager() {
	}

	public static ResourceManager INSTANCE = null;
	public static final String STRING = "00:00";
	public static ResourceManager getInstance() {
		if (INSTANCE == null)
			INSTANCE = new ResourceManager();
		return INSTANCE;
	}

	/**
	 * Ten slots, matching GameResources.beatImage's range of 0 to 9; slot i holds asset (i +
	 * 1).png, so slot 0 is 1.png.
	 */
	public ITextureRegion [] mToneTextureRegion = new ITextureRegion[10];
	public ITextureRegion mButtonRegion1,mButtonRegion2,mClrButton;
	
	public synchronized void loadDrumTextures(Engine pEngine, Context pContext) {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// All ten tone images and the three button images share this 1024 by 1024 atlas and must
		// fit in it for the build to succeed.
		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(
				pEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		for (int i = 0; i < mToneTextureRegion.length; i++)
			mToneTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, (i + 1) + ".png");
		mButtonRegion1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "b1.png"); 
		mButtonRegion2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "b2.png");
		mClrButton = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, pContext, "clr.png");
		try {
			// The regions are packed with 1 pixel of border spacing, source spacing and padding. A
			// build failure is only printed, and the atlas is loaded regardless.
			mBitmapTextureAtlas.build(
					new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}


		mBitmapTextureAtlas.load();

	}

	public Sound [] mToneSound= new Sound[GameResources.X];
	
	

	public synchronized void loadSounds(Engine pEngine, Context pContext) {
		
			SoundFactory.setAssetBasePath("sfx/");
			// Sound i comes from sfx/(i + 1).mp3, so 1.mp3 to 16.mp3. The first failure stops the
			// loop, leaving that slot and every later one null.
			for(int i=0;i<GameResources.X;i++)
			{
				try {
					mToneSound[i]=SoundFactory.createSoundFromAsset(pEngine.getSoundManager(), pContext,(i+1) +".mp3");
				} catch (IllegalStateException e) {
					e.printStackTrace();
					break;
				} catch (IOException e) {
					e.printStackTrace();
					break;
				}
			}


	}
	public static Font mFont,mBigFont;

	/**
	 * Both fonts use the same digital-7 asset at 18 and 50 points, antialiased and white, each in
	 * its own 1024 by 1024 atlas.
	 */
	public synchronized void loadGameFonts(Engine pEngine, Context pContext) {
		BitmapTextureAtlas mFontTexture = new BitmapTextureAtlas(pEngine.getTextureManager(), 1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFont = FontFactory.createFromAsset(pEngine.getFontManager(), mFontTexture,
				pContext.getAssets(), "fonts/digital-7.ttf", 18f, true, Color.WHITE_ABGR_PACKED_INT);
		BitmapTextureAtlas mBigFontTexture = new BitmapTextureAtlas(pEngine.getTextureManager(),  1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBigFont = FontFactory.createFromAsset(pEngine.getFontManager(), mBigFontTexture,
				pContext.getAssets(), "fonts/digital-7.ttf", 50f, true, Color.WHITE_ABGR_PACKED_INT);

		mFont.load();
		mBigFont.load();

	}
	/**
	 * Set by AdManager.loadInterstitialAd and read by its request and show methods.
	 */
	public InterstitialAd mInterstitialAd;

}
