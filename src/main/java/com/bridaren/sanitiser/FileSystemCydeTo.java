/*
 * Represents one journey part file in the app's external files directory and lists those files in
 * part order. listFromFilesystem scans only the top level of that directory. It keeps names that
 * contain ".del" and split on dots into exactly four pieces, reads the journey ID from the first
 * piece and the part number from the third piece after "part-", and wraps each match in an
 * instance. compareTo orders instances by part number alone, and that is the order the final sort
 * produces.
 */
package com.bridaren.sanitiser;

import logging.Logger2;

import android.content.Context;


import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class FileSystemCydeTo implements Comparable
{
    public final File file;
    public final String fileName;
    public final int partNumber;
    public final String journeyId;

    public FileSystemCydeTo(String journeyId,
                                 int partNumber,
                                 File file,
                                 String fileName)
    {
        this.journeyId = journeyId;
        this.partNumber = partNumber;
        this.file = file;
        this.fileName = fileName;
    }

    /**
     * Returns an empty list when the directory is unavailable or cannot be listed. Example:
     * "abc.x.part-3.del" gives journey ID "abc" and part number 3.
     */
    public static ArrayList<FileSystemCydeTo> listFromFilesystem(Context context)
    {
        ArrayList<FileSystemCydeTo> list = new ArrayList<>();
        File rootFolder = context.getExternalFilesDir(null);
        if (rootFolder != null)
        {
            Logger2.debug("FileSystemCydeTo", "getFromFilesystem: Folder " + rootFolder);
            File[] fileList = rootFolder.listFiles();
            if (fileList != null)
            {
                for (File f : fileList)
                {
                    String name = f.getName();
                    // contains is used, not endsWith, so ".del" anywhere in the name qualifies.
                    // Names with any other piece count are skipped without logging.
                    if (name.contains(".del"))
                    {
                        // Four dot-separated parts: the journey ID first, "part-<n>" third
                        String[] vars = name.split("\\.");
                        if (vars.length == 4)
                        {
                            String journeyId = vars[0];
                            // Only the literal journey ID text "null" is rejected and logged.
                            if (journeyId != null && !journeyId.equals("null"))
                            {
                                // If the third piece, once "part-" is removed, is not an integer,
                                // parseInt throws NumberFormatException and the whole listing
                                // aborts.
                                int partNumber = Integer.parseInt(vars[2].replace("part-", ""));
                                list.add(new FileSystemCydeTo(journeyId, partNumber, f, name));
                            }
                            else
                            {
                                Logger2.info("FileSystemCydeTo", "Ignoring null journey ID - file is broken");
                            }
                        }
                    }
                }
            }
        }
        // The sort is stable, so parts with equal numbers, for example from different journeys,
        // keep the order the directory listing gave them.
        Collections.sort(list);
        return list;
    }

    @Override
    public final int compareTo(Object other)
    {
        // Compares only partNumber. Casting throws ClassCastException if other is not a
        // FileSystemCydeTo.
        return Integer.valueOf(this.partNumber).compareTo(Integer.valueOf(((FileSystemCydeTo)other).partNumber));
    }
}
