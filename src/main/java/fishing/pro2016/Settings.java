/*
 * Saves player state to an external tab-separated text file and reads it back into static fields
 * shared with Assets and GameScreen. load reads a header line (name, level, money, item count),
 * then that many item lines rebuilt from Assets.itemList, then up to five score lines into
 * scoreLocal; save and saveall write the same layout back. addScore keeps scoreLocal ordered by
 * money, highest first. Errors while reading or writing are caught and ignored, so an unreadable
 * file leaves the fields as they were.
 */
package fishing.pro2016;

import com.badlogic.gdx.Gdx;

import fishing.pro2016.common.GameConfig;
import fishing.pro2016.item.ScoreLocalInfo;
import fishing.pro2016.screen.GameScreen;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.StringTokenizer;

public class Settings
{
	public final static boolean VN_LANGUAGE = true;
	public static boolean isMusicEnable = true;
	public static boolean isSoundEnable = true;
	public static boolean isDtEnable = true;
	public final static String file = "ministoregame";
	public static String playerName = "MiniStoreGame";
	public static int currentLevel = 1;
	public static int currentMoney = 0;
	public static int userBoxSize = 0;
	/**
	 * Top five local scores, index 0 holding the most money; empty slots stay null.
	 */
	public static final ScoreLocalInfo[] scoreLocal = new ScoreLocalInfo[5];
	public static void load()
	{
		BufferedReader in = null;
		// i counts lines read and picks which section a line belongs to; n counts score lines
		// stored.
		int i = 0, n = 0;
		// Money comes from GameConfig first, so it keeps that value when the file can't be opened.
		currentMoney = GameConfig.getPlayerMoney();
		try
		{
			in = new BufferedReader(new InputStreamReader(Gdx.files.external(file).read()));
			String line;
			while ((line = in.readLine()) != null)
			{
				StringTokenizer t = new StringTokenizer(line);
				// Each branch breaks after one pass, so a line is handled at most once; a blank
				// line has no tokens but still advances i.
				while (t.hasMoreTokens())
				{
					// first line: header with name, level, money and number of item lines
					if (i == 0)
					{
						playerName = t.nextToken("\t");
						currentLevel = Integer.parseInt(t.nextToken("\t"));
						currentMoney = Integer.parseInt(t.nextToken("\t"));
						userBoxSize = Integer.parseInt(t.nextToken("\t"));
						break;
					}
					else if (i > 0 && i <= userBoxSize)
					{
						// If userBox already holds userBoxSize items, the line is skipped rather
						// than appended.
						if(Assets.userBox.size()<userBoxSize)
						{
							int id = Integer.parseInt(t.nextToken("\t"));
							int itemSize = Integer.parseInt(t.nextToken("\t"));
							// Price, kind and index come from the catalogue entry for id; x steps
							// back 120 per item already boxed (500, 380, 260), with y fixed at
							// 140.
							Assets.userBox.add(new ItemDetails(id,Assets.itemList.get(id).getPrice(), itemSize,Assets.itemList.get(id).getKind(),Assets.itemList.get(id).getIndex(),500- Assets.userBox.size()*120,140));
						}
						break;
					}
					else if (i > userBoxSize)
					{
						if(n<5){
							// Field order is level, money, time, matching what save writes.
							scoreLocal[n] =new ScoreLocalInfo(Integer.parseInt(t.nextToken("\t")),Integer.parseInt(t.nextToken("\t")),t.nextToken("\t")); 
							n++;
						}
						break;
						
					}
				}
				i++;
			}
			// normalUserBox is assigned the same list object, and only when items were loaded.
			if (Assets.userBox.size() > 0)
				GameScreen.normalUserBox = Assets.userBox;

		}
		catch (Throwable t)
		{

		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException ex)
				{
				}
			}
		}
	}

	public static void save()
	{
		BufferedWriter out = null;
		try
		{
			// write(false) truncates, so each save replaces the whole file.
			out = new BufferedWriter(new OutputStreamWriter(Gdx.files.external(file).write(false)));			
			int i = 0;
			// a classic game's lent box is not written: the player's own box, put aside, is
			java.util.List<ItemDetails> box = Assets.userBox == Assets.classicUserBox ? GameScreen.normalUserBox : Assets.userBox;
			// The header count tells load how many item lines follow.
			out.write(playerName + "\t" + currentLevel + "\t" + currentMoney + "\t" + box.size());
			out.newLine();
			for (i = 0; i < box.size(); i++)
			{
				out.write(box.get(i).getId() + "\t" + box.get(i).getQuantity());
				out.newLine();
			}
			i=0;
			// Null slots are skipped, so the file has one score line per filled slot.
			while(i<5)
			{
				if(scoreLocal[i]!=null)
				{
					out.write(scoreLocal[i].getNumLevel() + "\t" + scoreLocal[i].getMoney() + "\t" + scoreLocal[i].getTime());
					out.newLine();
				}
				i++;
			}
		}
		catch (Throwable t)
		{
		}
		finally
		{
			if (out != null)
			{
				try
				{
					out.close();
				}
				catch (IOException ex)
				{
				}
			}
		}
	}
	/**
	 * Same layout as save, but the item lines always come from Assets.userBox, even while it is
	 * the classic box.
	 */
	public static void saveall()
	{
		BufferedWriter out = null;
		try
		{
			out = new BufferedWriter(new OutputStreamWriter(Gdx.files.external(file).write(false)));			
			int i = 0;
			out.write(playerName + "\t" + currentLevel + "\t" + currentMoney + "\t" + Assets.userBox.size());
			out.newLine();
			for (i = 0; i < Assets.userBox.size();i++)
			{
				out.write(Assets.userBox.get(i).getId() + "\t" + Assets.userBox.get(i).getQuantity());
				out.newLine();	
			}
			i=0;
			while(i<5)
			{
				if(scoreLocal[i]!=null)
				{
					out.write(scoreLocal[i].getNumLevel() + "\t" + scoreLocal[i].getMoney() + "\t" + scoreLocal[i].getTime());
					out.newLine();
				}
				i++;
			}
		}
		catch (Throwable t)
		{
		}
		finally
		{
			if (out != null)
			{
				try
				{
					out.close();
				}
				catch (IOException ex)
				{
				}
			}
		}
	}
	/**
	 * Puts sc before the first entry with less money, or in the first empty slot; equal scores
	 * stay ahead of it, and sc is dropped when all five hold at least as much. Example: 300, 200,
	 * 100 with sc 250 gives i = 1 and 300, 250, 200, 100.
	 */
	public static void addScore(ScoreLocalInfo sc)
	{
		for(int i=0;i<5;i++)
		{
			if(scoreLocal[i]==null)
			{
				scoreLocal[i]=sc;
				break;
			}
			else
				if(scoreLocal[i].getMoney()<sc.getMoney())
				{
					// shift lower scores down to make room
					for(int k=4;k>i;k--)
					{
						scoreLocal[k] = scoreLocal[k-1];
					}
					scoreLocal[i] = sc;
					break;
				}
		}
	}
}
