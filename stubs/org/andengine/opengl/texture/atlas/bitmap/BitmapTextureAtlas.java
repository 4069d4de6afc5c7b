// Stands in for AndEngine's BitmapTextureAtlas: nothing is drawn, so it holds nothing.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.engine.Engine.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
	}
}
