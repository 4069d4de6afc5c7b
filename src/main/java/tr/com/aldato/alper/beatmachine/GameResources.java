/*
 * Static state shared by the activity and the cells: the 16 by 24 on/off grid, step speed, drag
 * mode and image index.
 */
package tr.com.aldato.alper.beatmachine;

import java.util.Random;

public class GameResources {
	public static final int X = 16;
	public static final int Y = 24;
    public static int beatImage=new Random().nextInt(10);
    public static int speed = 30;
    public static boolean full= false;
    public static  boolean[][] toneMatrixArray= new boolean[X][Y];



}
